/*
 * Contract for a component registered with a plugin manager: it identifies itself, and it reads
 * other plugins and its own properties through that manager.
 */
package com.galdafen.atp.tool;

public interface Plugin {

    String getKind();

    String getName();

    String getVersion();

    void init(PluginManager pm, String name);

    Object getPlugin(String name);

    String getPropertyName(String name);

    String getProperty(String name);

    String getProperty(String name, String default_value);

    PluginManager getPluginManager();

}
