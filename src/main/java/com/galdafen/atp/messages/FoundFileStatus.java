/*
 * A FileStatus value whose one shared instance is held in status.
 */
package com.galdafen.atp.messages;

public class FoundFileStatus implements FileStatus {
	public static final FoundFileStatus status = new FoundFileStatus();
}
