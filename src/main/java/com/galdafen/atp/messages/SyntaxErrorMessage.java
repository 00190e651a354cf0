/*
 * A file position message that also carries a text string, read back through getText.
 */
package com.galdafen.atp.messages;

import com.galdafen.atp.text.location.Position;

import java.io.File;

public class SyntaxErrorMessage extends FilePositionMessage {
	public SyntaxErrorMessage(File file, Position position, String text) {
		super(file, position);
		this.text = text;
	}

	public String getText() {
		return text;
	}

	private String text;
}
