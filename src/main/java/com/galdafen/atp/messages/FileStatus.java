/*
 * A marker interface for the status values carried by FileStatusMessage.
 */
package com.galdafen.atp.messages;

public interface FileStatus {
}
