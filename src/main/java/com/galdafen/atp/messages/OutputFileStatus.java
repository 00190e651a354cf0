/*
 * A FileStatus value whose one shared instance is held in status.
 */
package com.galdafen.atp.messages;

public class OutputFileStatus implements FileStatus {
	public static final OutputFileStatus status = new OutputFileStatus();
}
