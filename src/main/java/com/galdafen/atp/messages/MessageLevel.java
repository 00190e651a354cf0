package com.galdafen.atp.messages;

/**
 * Message level.
 */
public interface MessageLevel {
}
