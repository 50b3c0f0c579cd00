/*
 * Unchecked exception type with a no-argument constructor and a message constructor.
 */
package com.weltenia.client.exceptions;

public class WelteNiaServerException extends RuntimeException {

	public WelteNiaServerException() {
		super();
	}

	public WelteNiaServerException(String err) {
		super(err);
	}
}
