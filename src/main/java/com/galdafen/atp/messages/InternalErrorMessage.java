/*
 * A message not tied to any file, carrying only a text cause.
 */
package com.galdafen.atp.messages;

public class InternalErrorMessage implements Message {
	public InternalErrorMessage(String cause) {
		this.cause = cause;
	}

	public String getCause() {
		return cause;
	}

	private String cause;
}
