/*
 * A status message pairing a FileStatus with a file name held as a String, not a File.
 */
package com.galdafen.atp.messages;

public class FileStatusMessage extends StatusMessage {
	FileStatus status;
	String file;

	public FileStatusMessage(FileStatus status, String file) {
		this.status = status;
		this.file = file;
	}

	public String getFile() {
		return file;
	}

	public FileStatus getStatus() {
		return status;
	}
}
