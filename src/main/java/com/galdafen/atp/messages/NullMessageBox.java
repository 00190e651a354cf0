/*
 * Counts reports per level and renders each Message through its MessageStringManager. It then
 * passes the text to errorStr, warningStr or infoStr, which do nothing here so that subclasses
 * choose the output. All reports share one MessageContext, which the synchronized report methods
 * overwrite before rendering.
 */
package com.galdafen.atp.messages;

/**
 * Empty implementation of message box.
 */
public class NullMessageBox implements MessageBox {
	// Constructors
	public NullMessageBox() {
		super();
	}

	/**
	 * The field initializer has already built a default manager; this constructor replaces it and
	 * rejects null.
	 */
	public NullMessageBox(MessageStringManager sm) {
		super();
		if (sm == null) {
			throw new NullPointerException("sm");
		}
		this.sm = sm;
	}

	// Output methods
	public synchronized void fatal(Message message) {
		// error has just raised the error count, so status reports the statistics and throws
		// FatalErrorException with code 1.
		error(message);
		status();
	}

	public synchronized void error(Message message) {
		context.setMessage(message);
		context.setLevel(ErrorMessageLevel.level);
		error_count++;
		errorStr(sm.getString(context));
	}

	public synchronized void warning(Message message) {
		context.setMessage(message);
		context.setLevel(WarningMessageLevel.level);
		warning_count++;
		warningStr(sm.getString(context));
	}

	public synchronized void info(Message message) {
		context.setMessage(message);
		context.setLevel(InfoMessageLevel.level);
		info_count++;
		infoStr(sm.getString(context));
	}

	/**
	 * Plain text skips the string manager but still counts as info.
	 */
	public synchronized void info(String message) {
		info_count++;
		infoStr(message);
	}

	// Statistics
	public int getErrorCount() {
		return error_count;
	}

	public int getWarningCount() {
		return warning_count;
	}

	public int getInfoCount() {
		return info_count;
	}

	// Statistics report
	public void statistics() {
		// The statistics report is itself an info message, so calling it raises the info count by
		// one.
		info(new MessageBoxStatisticsMessage());
	}

	public void status() {
		// With no errors counted, this returns normally; otherwise stop throws after the
		// statistics report.
		if (getErrorCount() > 0) {
			statistics();
			stop(1);
		}
	}

	public void stop(int code) {
		throw new FatalErrorException(code);
	}

	public MessageStringManager getStringManager() {
		return sm;
	}

	// Methods to be overriden
	protected synchronized void errorStr(String message) {
	}

	protected synchronized void warningStr(String message) {
	}

	protected synchronized void infoStr(String message) {
	}

	// Variables
	protected MessageContext context = new MessageContext(this);
	protected MessageStringManager sm = new MessageStringManager();

	private int error_count;
	private int warning_count;
	private int info_count;
}
