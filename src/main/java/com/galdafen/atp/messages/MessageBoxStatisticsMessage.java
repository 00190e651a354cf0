package com.galdafen.atp.messages;

/**
 * Message class.
 */
public class MessageBoxStatisticsMessage implements Message {
}
