/*
 * A FileStatus value whose one shared instance is held in status.
 */
package com.galdafen.atp.messages;

public class InputFileStatus implements FileStatus {
	public static final InputFileStatus status = new InputFileStatus();
}
