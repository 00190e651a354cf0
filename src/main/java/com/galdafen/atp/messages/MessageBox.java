package com.galdafen.atp.messages;

/**
 * Interface for message box.
 */
public interface MessageBox {
	// to output
	void fatal(Message message);

	/**
	 * Counts one error and formats the message using the string manager.
	 */
	void error(Message message);

	void warning(Message message);

	void info(Message message);

	void info(String message);

	// statistics
	int getErrorCount();

	int getWarningCount();

	int getInfoCount();

	// statistics report
	void statistics();

	void status();

	/**
	 * In NullMessageBox this always throws FatalErrorException instead of returning.
	 */
	void stop(int code);

	MessageStringManager getStringManager();
}
