/*
 * A file position message naming the type found at that position and the type expected there, both
 * held as strings.
 */
package com.galdafen.atp.messages;

import com.galdafen.atp.text.location.Position;

import java.io.File;

public class TypeMismatchMessage extends FilePositionMessage {
	public TypeMismatchMessage(File file, Position position, String foundType, String expectedType) {
		super(file, position);
		this.foundType = foundType;
		this.expectedType = expectedType;
	}
	public String getFoundType() { return foundType; }
	public String getExpectedType() { return expectedType; }
	private String foundType;
	private String expectedType;
}
