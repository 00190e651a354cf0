/*
 * Keeps reported messages and rendered strings in separate per-level lists so they can be read
 * back by index. Each report method appends the Message first and then lets NullMessageBox render
 * it. Rendering calls back into errorStr, warningStr or infoStr, which append the string, so index
 * n in a message list matches index n in its string list.
 */
package com.galdafen.atp.messages;

import java.util.ArrayList;
import java.util.List;

public class ListMessageBox extends NullMessageBox {
	// Constructors
	public ListMessageBox() {
		super();
	}

	public ListMessageBox(MessageStringManager sm) {
		super(sm);
	}

	// Methods
	public synchronized void error(Message message) {
		// Appending here before calling super.error keeps the message in the same position as the
		// string that errorStr appends during that same call.
		errorMessageList.add(message);
		super.error(message);
	}

	public synchronized void warning(Message message) {
		warningMessageList.add(message);
		super.warning(message);
	}

	protected synchronized void errorStr(String message) {
		errorStringList.add(message);
	}

	protected synchronized void warningStr(String message) {
		warningStringList.add(message);
	}

	protected synchronized void infoStr(String message) {
		infoStringList.add(message);
	}

	public synchronized void info(Message message) {
		infoMessageList.add(message);
		super.info(message);
	}

	// Override methods
	public synchronized void info(String message) {
		// Plain text has no Message; null keeps the message and string indexes aligned.
		infoMessageList.add(null);
		super.info(message);
	}

	/**
	 * Index n pairs with getErrorString(n); an index outside the list throws
	 * IndexOutOfBoundsException from ArrayList.
	 */
	public Message getError(int num) {
		return (Message) errorMessageList.get(num);
	}

	public String getErrorString(int num) {
		return (String) errorStringList.get(num);
	}

	public Message getWarning(int num) {
		return (Message) warningMessageList.get(num);
	}

	public String getWarningString(int num) {
		return (String) warningStringList.get(num);
	}

	public Message getInfo(int num) {
		return (Message) infoMessageList.get(num);
	}

	public String getInfoString(int num) {
		return (String) infoStringList.get(num);
	}

	// Variables
	protected List errorMessageList = new ArrayList();
	protected List warningMessageList = new ArrayList();
	protected List infoMessageList = new ArrayList();

	protected List errorStringList = new ArrayList();
	protected List warningStringList = new ArrayList();
	protected List infoStringList = new ArrayList();
}
