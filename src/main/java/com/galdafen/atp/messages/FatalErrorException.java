/*
 * An unchecked exception carrying an integer code, thrown by NullMessageBox.stop.
 */
package com.galdafen.atp.messages;

public class FatalErrorException extends RuntimeException {
	public FatalErrorException(int code) {
		this.code = code;
	}
	public int getCode() {
		return code;
	}
	private int code;
}
