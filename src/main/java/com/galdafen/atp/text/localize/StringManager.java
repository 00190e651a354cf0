package com.galdafen.atp.text.localize;

/**
 * Gives the strings stored in the resources named after a class, filled from an object.
 */
public interface StringManager {

    /**
     * The string under id in the resources of cls, or null.
     */
    String getString(Class cls, String id);

    /**
     * The string under id in the resources of cls, its placeholders filled from o, or null.
     */
    String getString(Class cls, String id, Object o);

    /**
     * The string under id in the resources of o's class or of its nearest superclass that has
     * one, filled from o, or null.
     */
    String getString(String id, Object o);

}
