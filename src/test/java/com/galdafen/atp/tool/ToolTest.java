/*
 * Checks how a Tool starts from its name, using TestTool. Tool "tt" finds its properties and
 * plugins files and gets a ListMessageBox. Tool "tu" has no properties file, so start-up faults
 * show only on System.err and end in a FatalErrorException with code 1. System properties named
 * tool.key replace settings, and @After clears them so no test sees another's.
 */
package com.galdafen.atp.tool;

import com.galdafen.atp.messages.FatalErrorException;
import com.galdafen.atp.messages.FoundFileStatus;
import com.galdafen.atp.messages.ListMessageBox;
import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.*;

public class ToolTest {

    private static TestTool start(String name) {
        // The name must be set before construction, because start-up reads it there.
        TestTool.toolName = name;
        return new TestTool();
    }

    // Starts tool "tu", which has no properties file and prints on System.err, and gives what it printed
    private static String failingStart() {
        // System.err is saved and restored in finally, so a failed assertion does not leave the
        // stream replaced.
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            start("tu");
            fail();
        } catch (FatalErrorException e) {
            assertEquals(1, e.getCode());
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }

    @After
    public void clearProperties() {
        System.clearProperty("tt.plugins.file");
        System.clearProperty("tu.mbox.class");
        System.clearProperty("tu.properties.file");
    }

    @Test
    public void startsFromItsName() {
        TestTool tool = start("tt");
        // The status fields record that both files were found.
        assertSame(FoundFileStatus.status, tool.properties_file_status);
        assertTrue(tool.getMessageBox() instanceof ListMessageBox);
        assertSame(FoundFileStatus.status, tool.plugins_file_status);
        assertEquals("p", ((TestPlugin) tool.getPlugin("p")).getName());
    }

    @Test
    public void printsUsage() {
        TestTool tool = start("tt");
        tool.usage();
        // Usage is a single info message: name and version, then the usage line.
        assertEquals("tt 2.0\nusage: tt [name ...]", ((ListMessageBox) tool.getMessageBox()).getInfoString(0));
    }

    @Test
    public void missingPluginsFileOnlyWarns() {
        // Pointing the plugins file at a missing file gives only a warning, and no plugins are
        // loaded.
        System.setProperty("tt.plugins.file", "missing.plugins");
        TestTool tool = start("tt");
        ListMessageBox mbox = (ListMessageBox) tool.getMessageBox();
        assertEquals("missing.plugins: warning: file not found", mbox.getWarningString(0));
        assertEquals(0, mbox.getErrorCount());
        assertNull(tool.getPlugin("p"));
    }

    @Test
    public void unknownMessageBoxClassIsFatal() {
        // With no message box to report into, the error is printed on System.err.
        System.setProperty("tu.mbox.class", "no.Such");
        assertTrue(failingStart().startsWith("error: message box class not found: no.Such"));
    }

    @Test
    public void unknownPluginClassIsFatal() {
        System.setProperty("tu.properties.file", "bad.properties");
        // The expected text names the class no.Such and the plugins file bad.plugins, which
        // bad.properties leads to.
        assertTrue(failingStart().startsWith("error: plugin class not found: no.Such bad.plugins"));
    }
}
