/*
 * Holds a display name and an e-mail address and turns them into an InternetAddress for message
 * headers.
 */
package br.com.mivovia.core.mail;

import java.io.UnsupportedEncodingException;

import javax.mail.internet.InternetAddress;

public class Contact {

	private final String name;
	private final String email;

	public Contact(String name, String email) {
		this.name = name;
		this.email = email;
	}

	/**
	 * The name becomes the address's personal part, and encoding it may throw
	 * UnsupportedEncodingException.
	 */
	public InternetAddress toInternetAddress() throws UnsupportedEncodingException {
		return new InternetAddress(email, name);
	}
}
