/*
 * Base for a command-line tool that sets itself up through the hooks of PluginManagerClass. The
 * subclass supplies the name; configuration is then read from a properties file, a message box
 * class is chosen and instantiated, and plugins are loaded from a plugins file. File and property
 * names derive from the tool name, so tool "atp" uses "atp.properties", "atp.mbox.class" and
 * "atp.plugins". findFile locates those files on disk or as class-path resources.
 */
package com.galdafen.atp.tool;

import com.galdafen.atp.messages.FileNotFoundMessage;
import com.galdafen.atp.messages.FileStatus;
import com.galdafen.atp.messages.FoundFileStatus;
import com.galdafen.atp.messages.IOErrorMessage;
import com.galdafen.atp.messages.MessageBox;
import com.galdafen.atp.messages.NameNotFoundMessage;
import com.galdafen.atp.messages.NotFoundFileStatus;
import com.galdafen.atp.messages.PrintStreamMessageBox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public abstract class Tool extends PluginManagerClass {

    protected String version;

    protected String properties_file_property_name;
    protected String default_properties_file_name;
    protected String properties_file_name;
    protected FileStatus properties_file_status;

    protected String plugins_file_property_name;
    protected String default_plugins_file_name;
    protected String plugins_file_name;
    protected FileStatus plugins_file_status;

    protected String mbox_class_property_name;
    protected String default_mbox_class;

    public final String getVersion() {
        return version;
    }

    protected abstract void initName();

    protected void initConfig() {
        properties_file_property_name = name + ".properties.file";
        default_properties_file_name = name + ".properties";
        // Only a system property can relocate this file, since the configuration is what is being
        // read.
        properties_file_name = System.getProperty
                (properties_file_property_name, default_properties_file_name);
        properties_file_status = NotFoundFileStatus.status;
        config = new Properties();
        // A missing file leaves config empty and the status not-found, and is not reported as an
        // error.
        try (InputStream in = findFile(properties_file_name)) {
            if (in != null) {
                config.load(in);
                properties_file_status = FoundFileStatus.status;
            }
        } catch (IOException e) {
            // initMessageBox has not run yet, so a stream message box is created here just to
            // report the failure; initMessageBox replaces it afterwards.
            mbox = new PrintStreamMessageBox();
            mbox.fatal(new IOErrorMessage(new File(properties_file_name)));
        }
    }

    protected void initMessageBox() {
        mbox_class_property_name =
                name + ".mbox.class";
        default_mbox_class =
                "com.galdafen.atp.messages.PrintStreamMessageBox";
        // Read through getProperty, so the configuration file can name the class ahead of system
        // properties.
        String mbox_class = getProperty(mbox_class_property_name,
                default_mbox_class);
        try {
            mbox = (MessageBox)Class.forName(mbox_class).newInstance();
        } catch (Exception e) {
            // Falls back to the default box so the failure can still be reported.
            mbox = new PrintStreamMessageBox();
            mbox.fatal(new NameNotFoundMessage(null, null,
                    mbox.getStringManager().getString(Tool.class,"message.class"),
                    mbox_class));
        }
    }

    protected void initPluginsTable() {
        plugins_file_property_name =
                name + ".plugins.file";
        default_plugins_file_name =
                name + ".plugins";
        // Configuration first, then the system property, then "<name>.plugins".
        plugins_file_name =
                getProperty(plugins_file_property_name,
                        default_plugins_file_name);
        plugins_file_status = NotFoundFileStatus.status;
        try (InputStream in = findFile(plugins_file_name)) {
            if (in != null) {
                loadPlugins(in);
                plugins_file_status = FoundFileStatus.status;
            } else {
                // A missing plugins file is only a warning and leaves an empty table, so getPlugin
                // then returns null for every name.
                mbox.warning(new FileNotFoundMessage
                        (new File(plugins_file_name)));
                createPluginsTable();
            }
        } catch (IOException e) {
            mbox.fatal(new IOErrorMessage(new File(plugins_file_name)));
        } catch (ClassNotFoundException e) {
            mbox.fatal(new NameNotFoundMessage(new File(plugins_file_name),
                    null,
                    mbox.getStringManager().getString(Plugin.class,"message.plugin_class"),
                    e.getMessage()));
        }
    }

    protected final void usage() {
        mbox.info(mbox.getStringManager().getString(Tool.class,"usage",this));
    }

    public static InputStream findFile(String name) {
        // Search order is the file-system path, the thread context class loader, the loader of
        // Tool, then the system loader; the result is null when none finds the name, and the
        // caller owns the returned stream.
        try {
            return new FileInputStream(name);
        } catch (FileNotFoundException e) {
        }
        // Not a file: look it up as a resource
        ClassLoader contextCL =
                Thread.currentThread().getContextClassLoader();
        if (contextCL != null) {
            InputStream res = contextCL.getResourceAsStream(name);
            if (res != null)
                return res;
        }
        InputStream res =
                Tool.class.getClassLoader().getResourceAsStream(name);
        if (res != null)
            return res;
        return ClassLoader.getSystemClassLoader().getResourceAsStream(name);
    }

}
