/*
 * Services a plugin manager offers its plugins: its name, a shared message box, plugin lookup by
 * name, and per-plugin qualified properties.
 */
package com.galdafen.atp.tool;

import com.galdafen.atp.messages.MessageBox;

public interface PluginManager {

    String getName();

    MessageBox getMessageBox();

    Object getPlugin(String name);

    String getPluginPropertyName(Object plugin, String name);

    String getPluginProperty(Object plugin, String name);
    
    String getPluginProperty(Object plugin, String name, String value);
}
