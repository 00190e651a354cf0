/*
 * Base plugin that keeps the manager and simple name passed to init, and forwards plugin and
 * property lookups to that manager, which qualifies property names by this object's registration.
 */
package com.galdafen.atp.tool;

import com.galdafen.atp.messages.MessageBox;

public abstract class PluginClass implements Plugin {

    protected PluginManager pm;

    protected MessageBox mbox;

    protected String name;

    /**
     * Stays null until init runs, which is how PluginManagerClass.loadPlugins tells which plugins
     * still need init.
     */
    public final String getName() {
        return name;
    }

    // This method must be invoked by PluginManager
    public void init(PluginManager pm, String name) {
        this.pm = pm;
        mbox = pm.getMessageBox();
        this.name = name;
    }

    public final Object getPlugin(String name) {
        return pm.getPlugin(name);
    }

    public final String getPropertyName(String name) {
        return pm.getPluginPropertyName(this, name);
    }

    public final String getProperty(String name) {
        return pm.getPluginProperty(this, name);
    }

    public String getProperty(String name, String value) {
        return pm.getPluginProperty(this, name, value);
    }

    public static String getRevision(String rev) {
        // Strips the leading "$Revision: " and the trailing two characters, so "$Revision: 1.5 $"
        // yields "1.5".
        return rev.substring("$Revision: ".length(), rev.length() - 2);
    }

    public PluginManager getPluginManager() {
        return pm;
    }

}
