/*
 * A FileStatus value whose one shared instance is held in status.
 */
package com.galdafen.atp.messages;

public class UpToDateFileStatus implements FileStatus {
	public static final UpToDateFileStatus status = new UpToDateFileStatus();
}
