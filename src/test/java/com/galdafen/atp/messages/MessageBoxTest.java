/*
 * Checks that message boxes write each message class through its pattern, keep messages in call
 * order, count them by level and stop with a FatalErrorException carrying a code. One test prints
 * every message class to a PrintStream and compares the whole output. The others read messages and
 * their strings back from a ListMessageBox, count with a NullMessageBox, or turn exceptions into
 * fatal errors through MessageBoxExceptionHandler. The tests share only the file "in.t" and the at
 * helper.
 */
package com.galdafen.atp.messages;

import com.galdafen.atp.text.filters.MessageBoxExceptionHandler;
import com.galdafen.atp.text.location.Position;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;

import static org.junit.Assert.*;

public class MessageBoxTest {

	private static final File in = new File("in.t");

	private static Position at(int line, int column) {
		return new Position(line, column);
	}

	@Test
	public void printsEveryMessageClassWithItsLevelAndData() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStreamMessageBox mbox = new PrintStreamMessageBox(new PrintStream(out, true));
		mbox.error(new SyntaxErrorMessage(in, at(3, 14), "unexpected ')'"));
		mbox.warning(new TypeMismatchMessage(in, at(4, 1), "int", "String"));
		mbox.error(new NameRedefinitionMessage(in, at(5, 2), "x", at(1, 7)));
		mbox.error(new EntityRedefinitionMessage(in, at(6, 3), "function", "f", at(2, 1)));
		mbox.error(new NameNotFoundMessage(in, at(7, 4), "variable", "y"));
		mbox.error(new NameNotFoundMessage(null, null, "message box class", "no.Such"));
		mbox.error(new FileNotFoundMessage(in));
		mbox.error(new IOErrorMessage(in));
		mbox.error(new InternalErrorMessage("java.lang.NullPointerException"));
		mbox.info(new FileStatusMessage(UpToDateFileStatus.status, "out.t"));
		mbox.info(new FileStatusMessage(NotFoundFileStatus.status, "lib.t"));
		// The count includes the statistics message itself: 8 errors come from the eight error
		// calls above, and the 3 info messages are the two file statuses plus this one.
		mbox.statistics();
		// A plain string is written as given, so its placeholder is not filled.
		mbox.info("as it is {level}");
		// The trailing empty string makes the expected text end with a line separator, as every
		// printed line does.
		assertEquals(String.join(System.lineSeparator(),
				"in.t:3:14: error: syntax error: unexpected ')'",
				"in.t:4:1: warning: type mismatch: found int, expected String",
				"in.t:5:2: error: x redefined, first defined at 1:7",
				"in.t:6:3: error: function f redefined, first defined at 2:1",
				"error: variable not found: y in.t 7:4",
				"error: message box class not found: no.Such  ",
				"in.t: error: file not found",
				"in.t: error: I/O error",
				"error: internal error: java.lang.NullPointerException",
				"info: out.t: up to date",
				"info: lib.t: not found",
				"info: 8 error(s), 1 warning(s), 3 info message(s)",
				"as it is {level}", ""), out.toString());
	}

	@Test
	public void listKeepsMessagesAndStringsInOrder() {
		// Errors, warnings and info messages are kept in separate lists, each indexed from 0 in
		// call order.
		ListMessageBox mbox = new ListMessageBox();
		Message first = new IOErrorMessage(in);
		Message second = new FileNotFoundMessage(in);
		Message warning = new FileStatusMessage(CheckFileStatus.status, "a.t");
		mbox.error(first);
		mbox.warning(warning);
		mbox.error(second);
		assertSame(first, mbox.getError(0));
		assertSame(second, mbox.getError(1));
		assertEquals("in.t: error: file not found", mbox.getErrorString(1));
		assertSame(warning, mbox.getWarning(0));
		assertEquals("warning: a.t: checking", mbox.getWarningString(0));
		mbox.info("plain");
		// The level comes from the method called, not from the message, so a message first given
		// as a warning is also stored as an info.
		mbox.info(warning);
		// A plain string leaves a null message at its index, while its text is still returned by
		// getInfoString.
		assertNull(mbox.getInfo(0));
		assertSame(warning, mbox.getInfo(1));
		assertEquals("plain", mbox.getInfoString(0));
	}

	@Test
	public void nearestSuperclassPatternAndNoPattern() {
		ListMessageBox mbox = new ListMessageBox();
		// The anonymous subclass has no pattern of its own, so it is written with the
		// SyntaxErrorMessage pattern.
		mbox.error(new SyntaxErrorMessage(in, at(1, 2), "x") {});
		// A bare Message has no pattern on any class up its chain, so its string is null.
		mbox.info(new Message() {});
		assertEquals("in.t:1:2: error: syntax error: x", mbox.getErrorString(0));
		assertNull(mbox.getInfoString(0));
		// A box class without resources of its own has no patterns.
		ListMessageBox plain = new ListMessageBox() {};
		plain.error(new IOErrorMessage(in));
		assertNull(plain.getErrorString(0));
	}

	@Test
	public void countsAndStopsOnErrors() {
		// A NullMessageBox keeps no messages, so only its counts can be checked.
		NullMessageBox mbox = new NullMessageBox();
		mbox.warning(new IOErrorMessage(in));
		mbox.status();
		assertEquals(1, mbox.getWarningCount());
		mbox.statistics();
		assertEquals(1, mbox.getInfoCount());
		try {
			// stop throws at once with the given code.
			mbox.stop(7);
			fail();
		} catch (FatalErrorException e) {
			assertEquals(7, e.getCode());
		}
		ListMessageBox list = new ListMessageBox();
		try {
			// fatal counts the error, adds a statistics info and then throws with code 1.
			list.fatal(new IOErrorMessage(in));
			fail();
		} catch (FatalErrorException e) {
			assertEquals(1, e.getCode());
		}
		assertEquals(1, list.getErrorCount());
		assertTrue(list.getInfo(0) instanceof MessageBoxStatisticsMessage);
		// The info count of 1 is the statistics message counting itself.
		assertEquals("info: 1 error(s), 0 warning(s), 1 info message(s)", list.getInfoString(0));
	}

	@Test
	public void exceptionsAreReportedAsFatal() {
		Exception[] exceptions = { new FileNotFoundException("in.t"), new IOException("disk"),
				new IllegalStateException("bad") };
		String[] texts = { "in.t: error: file not found", "in.t: error: I/O error",
				"error: internal error: java.lang.IllegalStateException: bad" };
		for (int i = 0; i < exceptions.length; i++) {
			// A fresh box per exception puts each report at error index 0.
			ListMessageBox mbox = new ListMessageBox();
			try {
				new MessageBoxExceptionHandler(mbox, in).process(exceptions[i]);
				fail();
			} catch (FatalErrorException e) {
				assertEquals(1, e.getCode());
			}
			// Any other exception becomes an internal error that shows the exception's class and
			// message.
			assertEquals(texts[i], mbox.getErrorString(0));
		}
	}
}
