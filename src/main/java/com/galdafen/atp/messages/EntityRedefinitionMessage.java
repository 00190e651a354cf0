/*
 * A name-redefinition message that also records the entity type. The inherited position is where
 * the name is now defined, and oldPosition is the earlier definition.
 */
package com.galdafen.atp.messages;

import com.galdafen.atp.text.location.Position;

import java.io.File;

public class EntityRedefinitionMessage extends NameRedefinitionMessage {
	public EntityRedefinitionMessage(File file, Position newPosition, String type, String name, Position oldPosition) {
		super(file, newPosition, name, oldPosition);
		this.type = type;
	}
	public String getType() {
		return type;
	}
	private String type;
}
