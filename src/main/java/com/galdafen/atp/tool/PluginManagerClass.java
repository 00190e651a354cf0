/*
 * Holds plugins in a DynamicVariablesTable named after the manager, and answers property lookups
 * from its own configuration first and from system properties second. One constructor takes
 * everything ready-made and loads the plugin list at once. The other runs init hooks that
 * subclasses must override. After loading, each plugin not yet initialized receives init with this
 * manager and its name in the table, and help reports on the registered names through the message
 * box.
 */
package com.galdafen.atp.tool;

import com.galdafen.atp.messages.MessageBox;
import com.galdafen.atp.text.localize.StringManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class PluginManagerClass implements PluginManager {

    protected String name;

    protected MessageBox mbox;

    protected Properties config = new Properties();

    protected DynamicVariablesTable table;

    public PluginManagerClass(String name, MessageBox mbox,
                              Properties config,
                              InputStream in)
            throws IOException, ClassNotFoundException {
        this.name = name;
        this.mbox = mbox;
        // A null configuration becomes an empty one, so lookups fall through to system properties.
        this.config = (config != null ? config : new Properties());
        loadPlugins(in);
    }

    public PluginManagerClass() {
        // Order matters, because later hooks may read the name, the configuration and the message
        // box set by earlier ones; each hook here throws UnsupportedOperationException, so this
        // constructor works only in a subclass that overrides all four.
        initName();
        initConfig();
        initMessageBox();
        initPluginsTable();
    }

    protected void initName() {
        throw new UnsupportedOperationException();
    }

    protected void initConfig() {
        throw new UnsupportedOperationException();
    }

    protected void initMessageBox() {
        throw new UnsupportedOperationException();
    }

    protected void initPluginsTable() {
        throw new UnsupportedOperationException();
    }

    public String getName() {
        return name;
    }

    public MessageBox getMessageBox() {
        return mbox;
    }

    public Object getPlugin(String name) {
        return table.get(name);
    }

    public final String getProperty(String name) {
        // Configuration wins over system properties; for example, with config x=1 and system x=2,
        // getProperty("x") returns "1".
        String v = config.getProperty(name);
        if (v != null)
            return v;
        return System.getProperty(name);
    }

    public final String getProperty(String name, String value) {
        String v = config.getProperty(name);
        if (v != null)
            return v;
        return System.getProperty(name, value);
    }

    public String getPluginPropertyName(Object plugin, String name) {
        return table.getPropertyName(plugin, name);
    }

    public String getPluginProperty(Object plugin, String name) {
        // The table qualifies the name first, so for plugin "lexer" in manager "atp" the name
        // "debug" is looked up as "atp.lexer.debug".
        return getProperty(table.getPropertyName(plugin, name));
    }

    public String getPluginProperty(Object plugin, String name, String value) {
        return getProperty(table.getPropertyName(plugin, name), value);
    }

    protected void createPluginsTable() {
        table = new DynamicVariablesTable(name);
    }

    protected void loadPlugins(InputStream in) throws IOException, ClassNotFoundException {
        if (in == null)
            throw new NullPointerException("in");
        // The table is created only when absent, so a table that already exists is kept and loaded
        // into.
        if (table == null)
            createPluginsTable();
        table.load(in);
        for (Iterator names = table.names().iterator(); names.hasNext(); ) {
            String name = (String)names.next();
            Object obj = table.get(name);
            if (obj instanceof Plugin) {
                Plugin p = (Plugin)obj;
                // A non-null name is taken to mean init already ran, so a plugin is initialized
                // only once; it receives the simple variable name, not the qualified one.
                if (p.getName() == null)
                    p.init(this, name);
            }
        }
    }

    protected void help(List pluginNames) {
        StringBuffer sb = new StringBuffer();
        StringManager sm = mbox.getStringManager();
        // With no names given, every registered name is listed, plugins with their version and
        // kind; otherwise each requested name gets its help text or a not-defined note.
        if (pluginNames == null || pluginNames.size() == 0) {
            sb.append(endl);
            sb.append(sm.getString(PluginManagerClass.class,"defined_names",null));
            for (Iterator names = table.names().iterator(); names.hasNext(); ) {
                String name = (String)names.next();
                Object obj = table.get(name);
                sb.append(name);
                if (obj instanceof Plugin) {
                    sb.append(", ");
                    sb.append(((Plugin)obj).getVersion());
                    sb.append(" - ");
                    sb.append(((Plugin)obj).getKind());
                }
                sb.append(endl);
            }
        } else {
            for (int i = 0; i < pluginNames.size(); i++) {
                String name = (String)pluginNames.get(i);
                Object obj = table.get(name);
                sb.append(endl);
                if (obj == null) {
                    sb.append(sm.getString(PluginManagerClass.class, "name_not_defined", null));
                    sb.append(name);
                } else {
                    sb.append(name);
                    if (obj instanceof Plugin) {
                        sb.append(", ");
                        sb.append(((Plugin)obj).getVersion());
                    }
                    sb.append(":");
                    sb.append(endl);
                    // Help text is looked up with the plugin object as the argument, and a
                    // fallback message is used when none is found.
                    String pluginHelp = mbox.getStringManager().getString("help", obj);
                    if (pluginHelp != null) {
                        sb.append(pluginHelp);
                    } else
                        sb.append(sm.getString(PluginManagerClass.class, "help_not_available", null));
                    sb.append(endl);
                }
            }
        }
        mbox.info(sb.toString());
    }

    private final static String endl = System.getProperty("line.separator");

}
