/*
 * An abstract base for status messages that adds no members to Message.
 */
package com.galdafen.atp.messages;

public abstract class StatusMessage implements Message {
}
