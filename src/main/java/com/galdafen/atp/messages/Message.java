package com.galdafen.atp.messages;

/**
 * Message class.
 */
public interface Message {
}
