/*
 * A mutable holder for the message, its level and the reporting box, handed to
 * MessageStringManager to render one message. NullMessageBox reuses a single instance and
 * overwrites the message and level on every report.
 */
package com.galdafen.atp.messages;

/**
 * Message context.
 */
public class MessageContext {
	public MessageContext(MessageBox mbox) {
		setMessageBox(mbox);
	}

	// methods
	public void setMessage(Message message) {
		this.message = message;
	}

	public Message getMessage() {
		return message;
	}

	public void setLevel(MessageLevel level) {
		this.level = level;
	}

	public MessageLevel getLevel() {
		return level;
	}

	public void setMessageBox(MessageBox mbox) {
		this.mbox = mbox;
	}

	public MessageBox getMessageBox() {
		return mbox;
	}

	// Variables
	private Message message;
	private MessageLevel level;
	private MessageBox mbox;
}
