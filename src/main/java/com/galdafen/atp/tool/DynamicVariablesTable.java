/*
 * Keeps named object variables in a two-way mapping: from each name to its object, and from each
 * object to its name qualified by the table's own name. Variables come from put, or from load,
 * which reads name=classname properties and instantiates each class with its no-argument
 * constructor. The qualified names let getProperty read system properties scoped to one variable,
 * such as "atp.lexer.debug" for variable "lexer" in table "atp".
 */
package com.galdafen.atp.tool;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * This class represents table of dynamic variables.
 * Variable is a pair of name == String and value == Object (value may be null).
 * You can define names and values and get them.
 */
public class DynamicVariablesTable {
    /**
     * Dotted identifier such as "atp.tool", checked in the constructor and used as the prefix of
     * every reverse-mapped name.
     */
    private String name;
    // Map<String,Object>
    private Map name_to_var = new HashMap();
    // Map<Object,String>
    private Map var_to_name = new HashMap();

    public DynamicVariablesTable(String name) {
        if (!name.matches("[a-zA-Z_]\\w*(\\.[a-zA-Z_]\\w*)*"))
            throw new IllegalArgumentException(name);
        this.name = name;
    }

    /**
     * Creates DynamicVariablesTable defined by specified InputStream
     * containing properties = name-classname pairs.
     */
    public DynamicVariablesTable(String name, InputStream in)
            throws IOException, ClassNotFoundException {
        this(name);
        load(in);
    }

    public Set names() {
        return name_to_var.keySet();
    }

    public Object get(String name) {
        return name_to_var.get(name);
    }

    public String getPropertyName(Object var, String property_name) {
        // Only objects registered through put or load have a qualified name, and any other object
        // is rejected with its class name as the message; the reverse lookup uses the objects'
        // equals and hashCode.
        if (!var_to_name.containsKey(var))
            throw new IllegalArgumentException(var.getClass().getName());
        return
                var_to_name.get(var)
                + "."
                + property_name;
    }

    public String getProperty(Object var, String property_name) {
        return System.getProperty(getPropertyName(var,property_name));
    }

    public String getProperty(Object var, String property_name, String default_property_value) {
        return System.getProperty(getPropertyName(var,property_name),default_property_value);
    }

    public String getName() {
        return name;
    }

    public boolean containsName(String name) {
        return name_to_var.containsKey(name);
    }

    public boolean containsObject(Object var) {
        return var_to_name.containsKey(var);
    }

    /**
     * @return previous value.
     */
    public Object put(String name, Object var) {
        Object res = name_to_var.put(name, var);
        // Dropping the old value's reverse entry keeps the two maps consistent when a name is
        // reassigned.
        if (res != null)
            var_to_name.remove(res);             // put() may replace values
        var_to_name.put(var, getName() + "." + name);
        return res;
    }

    public void load(InputStream in) throws IOException, ClassNotFoundException {
        Properties props = new Properties();
        props.load(in);
        for (Iterator iter = props.keySet().iterator(); iter.hasNext();) {
            String varname = (String)iter.next();
            String vartype =
                props.getProperty(varname).trim();
            // A name whose class value is blank is rejected rather than instantiated.
            if (vartype.length() == 0)
                throw new IllegalArgumentException(varname);
            load(varname,vartype);
        }
    }

    public void load(String name, String type) throws ClassNotFoundException {
        if (!name.matches("[a-zA-Z_]\\w*"))
            throw new IllegalArgumentException("name: "+name);
        if (!type.matches("[a-zA-Z_]\\w*(\\.[a-zA-Z_]\\w*)*"))
            throw new IllegalArgumentException("type: "+type);
        Object var;
        try {
            // Any failure to load or instantiate the class, including a missing no-argument
            // constructor, is rethrown as ClassNotFoundException with the original cause attached.
            var = Class.forName(type).newInstance();
        } catch (Exception e) {
            throw new ClassNotFoundException(type,e);
        }
        put(name, var);
    }
}
