/*
 * A FileStatus value whose one shared instance is held in status.
 */
package com.galdafen.atp.messages;

public class CheckFileStatus implements FileStatus {
  public static final CheckFileStatus status = new CheckFileStatus();
}
