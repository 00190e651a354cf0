/*
 * A string manager whose overrides all lock the manager. It renders a MessageContext by finding a
 * pattern registered for the box's class and the message's class or a superclass, then
 * substituting the context into that pattern.
 */
package com.galdafen.atp.messages;

import com.galdafen.atp.text.localize.PatternStringManager;

/**
 * Message string manager.
 */
public class MessageStringManager extends PatternStringManager {
	// Overriden methods
	public synchronized String getString(Class cls, String name, Object o) {
		return super.getString(cls, name, o);
	}

	public synchronized String getString(String id, Object o) {
		return super.getString(id, o);
	}

	public synchronized String getString(Class cls, String id) {
		return super.getString(cls, id);
	}

	// Looks up a pattern for the message class or its nearest superclass
	public synchronized String getString(MessageContext mc) {
		String pattern;
		mboxClass = mc.getMessageBox().getClass();
		Class c = mc.getMessage().getClass();
		// A SyntaxErrorMessage tries its own class name, then FilePositionMessage, FileMessage and
		// Object. Interfaces are never tried, and the method returns null when no class in the
		// chain has a pattern.
		do {
			pattern = getPattern(mboxClass, c.getName());
			if (pattern != null) {
				setResourceClass(mboxClass);
				return substitute(pattern, mc);
			}
			c = c.getSuperclass();
		} while (c != null);
		return null;
	}

	// Variables
	private Class mboxClass;
}
