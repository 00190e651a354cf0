/*
 * Checks PluginManagerClass for manager "m", built from two lines: p is a TestPlugin, and list is
 * a plain ArrayList. It tests that each plugin is set up once with its name and the shared box,
 * how its settings are looked up, and the help text for all names or for the given ones.
 */
package com.galdafen.atp.tool;

import com.galdafen.atp.messages.ListMessageBox;
import org.junit.Test;

import java.util.Arrays;
import java.util.Properties;

import static com.galdafen.atp.tool.DynamicVariablesTableTest.lines;
import static org.junit.Assert.*;

public class PluginManagerTest {

    /**
     * JUnit makes a new test instance per test, so each test gets an empty box.
     */
    private final ListMessageBox mbox = new ListMessageBox();

    private PluginManagerClass manager(Properties config) throws Exception {
        return new PluginManagerClass("m", mbox, config,
                lines("p=com.galdafen.atp.tool.TestPlugin\nlist=java.util.ArrayList\n"));
    }

    @Test
    public void loadsPluginsOnceAndReadsTheirSettings() throws Exception {
        Properties config = new Properties();
        config.setProperty("m.p.color", "red");
        PluginManagerClass pm = manager(config);
        TestPlugin p = (TestPlugin) pm.getPlugin("p");
        assertEquals("p", p.getName());
        assertSame(mbox, p.mbox);
        System.setProperty("m.p.color", "blue");
        System.setProperty("m.p.size", "9");
        // The config value wins over the system property, while size, found only as a system
        // property, still comes through.
        assertEquals("red", p.getProperty("color"));
        assertEquals("9", p.getProperty("size"));
        assertEquals("1", p.getProperty("depth", "1"));
        System.clearProperty("m.p.color");
        System.clearProperty("m.p.size");
        // The version is taken from the revision string, so "$Revision: 1.5 $" gives "1.5".
        assertEquals("1.5", p.getVersion());
        // Loading more plugins sets up only the new ones, so p keeps an inits count of 1.
        pm.loadPlugins(lines("q=com.galdafen.atp.tool.TestPlugin\n"));
        assertEquals(1, p.inits);
        assertEquals(1, ((TestPlugin) pm.getPlugin("q")).inits);
    }

    @Test
    public void helpListsNamesOrHelpsNamedOnes() throws Exception {
        String endl = System.lineSeparator();
        PluginManagerClass pm = manager(null);
        // With null, help lists every name: a plugin with its version and kind, any other object
        // by name alone.
        pm.help(null);
        String all = mbox.getInfoString(0);
        assertTrue(all, all.startsWith(endl + "defined names:\n"));
        assertTrue(all, all.contains("p, 1.5 - test" + endl));
        assertTrue(all, all.contains("list" + endl));
        pm.help(Arrays.asList("p", "list", "x"));
        // Help for several names is written as one more info message, which makes two in all.
        assertEquals(2, mbox.getInfoCount());
        assertEquals(endl + "p, 1.5:" + endl + "p helps, version 1.5" + endl
                + endl + "list:" + endl + "help not available" + endl
                + endl + "name not defined: x", mbox.getInfoString(1));
    }
}
