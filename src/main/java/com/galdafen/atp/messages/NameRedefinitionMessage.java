/*
 * Reports a name that was defined again. The inherited position is the new definition, oldPosition
 * is the earlier one, and name is the redefined name.
 */
package com.galdafen.atp.messages;

import com.galdafen.atp.text.location.Position;

import java.io.File;

public class NameRedefinitionMessage extends FilePositionMessage {
	public NameRedefinitionMessage(File file, Position position, String name, Position oldPosition) {
		super(file, position);
		this.name = name;
		this.oldPosition = oldPosition;
	}
	public String getName() { return name; }
	public Position getOldPosition() { return oldPosition; }
	private String name;
	private Position oldPosition;
}
