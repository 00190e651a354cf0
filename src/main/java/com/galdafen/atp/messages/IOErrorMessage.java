/*
 * A file message with no extra data, reported for an input or output failure.
 */
package com.galdafen.atp.messages;

import java.io.File;

public class IOErrorMessage extends FileMessage {
	public IOErrorMessage(File file) {
		super(file);
	}
}
