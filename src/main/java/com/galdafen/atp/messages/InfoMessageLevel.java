/*
 * An info level marker with one shared instance, which NullMessageBox.info sets on the context.
 */
package com.galdafen.atp.messages;

public class InfoMessageLevel implements MessageLevel {
	public static final InfoMessageLevel level = new InfoMessageLevel();
}
