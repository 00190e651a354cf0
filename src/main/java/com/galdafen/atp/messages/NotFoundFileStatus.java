/*
 * A FileStatus value whose one shared instance is held in status.
 */
package com.galdafen.atp.messages;

public class NotFoundFileStatus implements FileStatus {
	public static final NotFoundFileStatus status = new NotFoundFileStatus();
}
