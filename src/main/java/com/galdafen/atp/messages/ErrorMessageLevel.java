/*
 * An error level marker with one shared instance, which NullMessageBox.error sets on the context.
 */
package com.galdafen.atp.messages;

public class ErrorMessageLevel implements MessageLevel {
	public static final ErrorMessageLevel level = new ErrorMessageLevel();
}
