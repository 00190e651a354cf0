package com.galdafen.atp.text.localize;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String manager whose strings are patterns. A placeholder such as {message.file} is a property
 * path, read from the object through its public getters. A value whose class, or nearest
 * superclass, has a pattern under its class name in the resources of the resource class is
 * written with that pattern in turn; any other value by its toString(), and null as nothing.
 */
public class PatternStringManager implements StringManager {

    /**
     * The raw pattern, with its placeholders left unfilled.
     */
    public String getString(Class cls, String id) {
        return getPattern(cls, id);
    }

    public String getString(Class cls, String id, Object o) {
        String pattern = getPattern(cls, id);
        return pattern == null ? null : substitute(pattern, o);
    }

    /**
     * o must not be null; the search stops at the first class that has a pattern.
     */
    public String getString(String id, Object o) {
        for (Class c = o.getClass(); c != null; c = c.getSuperclass()) {
            String pattern = getPattern(c, id);
            if (pattern != null)
                return substitute(pattern, o);
        }
        return null;
    }

    /**
     * The pattern under key in the resources named after cls; null where there is no such
     * resource or key.
     */
    protected String getPattern(Class cls, String key) {
        try {
            // Only .properties resources are looked up, named after the full class name.
            return ResourceBundle.getBundle(cls.getName(), control).getString(key);
        } catch (MissingResourceException e) {
            return null;
        }
    }

    public void setResourceClass(Class cls) {
        resourceClass = cls;
    }

    public String substitute(String pattern, Object o) {
        StringBuffer sb = new StringBuffer();
        Matcher m = placeholder.matcher(pattern);
        // quoteReplacement keeps any $ or \ in a value literal instead of reading it as a group
        // reference.
        while (m.find())
            m.appendReplacement(sb, Matcher.quoteReplacement(format(getValue(o, m.group(1)))));
        m.appendTail(sb);
        return sb.toString();
    }

    protected String format(Object value) {
        // Null prints as nothing, so a message with no file or position keeps only the spaces
        // around them.
        if (value == null)
            return "";
        // Without a resource class every value falls back to toString().
        if (resourceClass != null)
            for (Class c = value.getClass(); c != null; c = c.getSuperclass()) {
                String pattern = getPattern(resourceClass, c.getName());
                if (pattern != null)
                    return substitute(pattern, value);
            }
        return value.toString();
    }

    /**
     * Reads a dotted path such as message.file as o.getMessage().getFile(); a null on the way
     * gives null.
     */
    protected Object getValue(Object o, String path) {
        // The placeholder pattern allows only word characters between dots, so no part is empty
        // and charAt(0) always exists.
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length && o != null; i++) {
            String getter = "get" + Character.toUpperCase(names[i].charAt(0)) + names[i].substring(1);
            try {
                o = o.getClass().getMethod(getter).invoke(o);
            } catch (Exception e) {
                // A missing or failing getter is an error carrying the path, not a null value.
                throw new IllegalArgumentException(path, e);
            }
        }
        return o;
    }

    private Class resourceClass;

    /**
     * Group 1 is the whole dotted path; group 2 is only the last dotted part and is not used.
     */
    private final static Pattern placeholder = Pattern.compile("\\{(\\w+(\\.\\w+)*)\\}");

    private final static ResourceBundle.Control control =
            ResourceBundle.Control.getControl(ResourceBundle.Control.FORMAT_PROPERTIES);

}
