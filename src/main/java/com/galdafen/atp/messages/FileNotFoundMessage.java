/*
 * A file message with no extra data, used to report a missing file.
 */
package com.galdafen.atp.messages;

import java.io.File;

public class FileNotFoundMessage extends FileMessage {
	public FileNotFoundMessage(File file) {
		super(file);
	}
}
