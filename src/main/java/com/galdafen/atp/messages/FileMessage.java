/*
 * A base for messages about one file, with the file fixed at construction.
 */
package com.galdafen.atp.messages;

import java.io.File;

public abstract class FileMessage implements Message {
	public FileMessage(File file) {
		this.file = file;
	}
	public final File getFile() {
		return file;
	}
	private File file;
}
