/*
 * Prints each rendered string with println to a stream chosen for its level. The shorter
 * constructors use one stream for all three levels, and default to System.err when no stream is
 * given.
 */
package com.galdafen.atp.messages;

import java.io.PrintStream;

/**
 * Message box which writes messages to print streams.
 */
public class PrintStreamMessageBox extends NullMessageBox {
	// Constructors
	public PrintStreamMessageBox(MessageStringManager sm, PrintStream err_stream, PrintStream warn_stream,
			PrintStream info_stream) {
		super(sm);
		error_out = err_stream;
		warning_out = warn_stream;
		info_out = info_stream;
	}

	public PrintStreamMessageBox(MessageStringManager sm, PrintStream out) {
		this(sm, out, out, out);
	}

	public PrintStreamMessageBox(MessageStringManager sm) {
		this(sm, System.err);
	}

	public PrintStreamMessageBox(PrintStream err_stream, PrintStream warn_stream, PrintStream info_stream) {
		// Without a manager argument, the box keeps the default MessageStringManager created by
		// NullMessageBox.
		super();
		error_out = err_stream;
		warning_out = warn_stream;
		info_out = info_stream;
	}

	public PrintStreamMessageBox(PrintStream out) {
		this(out, out, out);
	}

	public PrintStreamMessageBox() {
		this(System.err);
	}

	// Methods
	protected void errorStr(String message) {
		// This is not synchronized itself, but NullMessageBox calls it from its synchronized
		// report methods; a null string prints as "null".
		error_out.println(message);
	}

	protected void warningStr(String message) {
		warning_out.println(message);
	}

	protected void infoStr(String message) {
		info_out.println(message);
	}

	// Variables
	private PrintStream error_out;
	private PrintStream warning_out;
	private PrintStream info_out;
}
