/*
 * Plugin for tests that counts its init calls and reports kind "test", version 1.5.
 */
package com.galdafen.atp.tool;

public class TestPlugin extends PluginClass {

    public int inits;

    public void init(PluginManager pm, String name) {
        super.init(pm, name);
        inits++;
    }

    public String getKind() {
        return "test";
    }

    public String getVersion() {
        return getRevision("$Revision: 1.5 $");
    }

}
