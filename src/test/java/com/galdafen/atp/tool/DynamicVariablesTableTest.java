/*
 * Checks DynamicVariablesTable, which makes one object per name=class line and names each object's
 * properties under the table's prefix. The lines helper turns text into a stream and is also used
 * by PluginManagerTest.
 */
package com.galdafen.atp.tool;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.*;

public class DynamicVariablesTableTest {

    static InputStream lines(String text) {
        return new ByteArrayInputStream(text.getBytes());
    }

    @Test
    public void namesObjectsFromLines() throws Exception {
        DynamicVariablesTable t = new DynamicVariablesTable("tool",
                lines("a=java.util.ArrayList\nb = java.lang.StringBuffer \n"));
        assertEquals(new HashSet(Arrays.asList("a", "b")), t.names());
        assertTrue(t.get("a") instanceof ArrayList);
        assertTrue(t.containsName("b"));
        assertTrue(t.containsObject(t.get("b")));
        // A property name is the prefix, the variable name and the key joined by dots.
        assertEquals("tool.b.debug", t.getPropertyName(t.get("b"), "debug"));
        System.setProperty("tool.b.debug", "on");
        assertEquals("on", t.getProperty(t.get("b"), "debug"));
        assertEquals("off", t.getProperty(t.get("a"), "debug", "off"));
        // Clearing the property keeps it from reaching other tests.
        System.clearProperty("tool.b.debug");
    }

    @Test
    public void badNamesAndClassesFail() {
        DynamicVariablesTable t = new DynamicVariablesTable("a.b");
        // An empty segment between dots is rejected.
        assertThrows(IllegalArgumentException.class, () -> new DynamicVariablesTable("a..b"));
        assertThrows(IllegalArgumentException.class, () -> t.load("a.b", "java.util.ArrayList"));
        assertThrows(IllegalArgumentException.class, () -> t.load("a", "java.util.List<String>"));
        // An empty class name fails with the variable's name as the message.
        assertEquals("a", assertThrows(IllegalArgumentException.class, () -> t.load(lines("a= \n"))).getMessage());
        assertThrows(ClassNotFoundException.class, () -> t.load("a", "no.Such"));
        // An object that is not in the table has no property name.
        assertThrows(IllegalArgumentException.class, () -> t.getPropertyName(new Object(), "p"));
    }
}
