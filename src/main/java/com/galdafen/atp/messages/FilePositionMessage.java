/*
 * Adds a Position within the file. Both fields are set once and exposed by final getters that
 * subclasses cannot override.
 */
package com.galdafen.atp.messages;

import com.galdafen.atp.text.location.Position;

import java.io.File;

public abstract class FilePositionMessage extends FileMessage {
	public FilePositionMessage(File file, Position position) {
		super(file);
		this.position = position;
	}

	public final Position getPosition() {
		return position;
	}

	private Position position;
}
