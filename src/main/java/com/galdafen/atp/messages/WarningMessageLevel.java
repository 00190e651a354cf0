/*
 * A warning level marker with one shared instance, which NullMessageBox.warning sets on the
 * context.
 */
package com.galdafen.atp.messages;

public class WarningMessageLevel implements MessageLevel {
	public static final WarningMessageLevel level = new WarningMessageLevel();
}
