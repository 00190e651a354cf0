package com.galdafen.atp.messages;

import com.galdafen.atp.text.location.Position;

import java.io.File;

/**
 * Reports a name of some kind that was not found; file and position may be null.
 */
public class NameNotFoundMessage extends FilePositionMessage {
	/**
	 * type is the kind of name, such as variable; with no file or position, both print as empty.
	 */
	public NameNotFoundMessage(File file, Position position, String type, String name) {
		super(file, position);
		this.type = type;
		this.name = name;
	}
	public String getType() { return type; }
	public String getName() { return name; }
	private String type;
	private String name;
}
