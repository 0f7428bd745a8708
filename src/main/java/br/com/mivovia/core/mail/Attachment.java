/*
 * Wraps a file's name, MIME type and raw bytes so they can be turned into a MIME body part that a
 * multipart message can carry as an attachment.
 */
package br.com.mivovia.core.mail;

import javax.activation.DataHandler;
import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;
import javax.mail.util.ByteArrayDataSource;

public class Attachment {

	private final String fileName;
	private final String mimeType;
	private final byte[] content;

	public Attachment(String fileName, String mimeType, byte[] content) {
		this.fileName = fileName;
		this.mimeType = mimeType;
		this.content = content;
	}

	public MimeBodyPart toBodyPart() throws MessagingException {
		MimeBodyPart part = new MimeBodyPart();
		// The bytes are served from memory, and the stored MIME type becomes the part's content
		// type.
		part.setDataHandler(new DataHandler(new ByteArrayDataSource(content, mimeType)));
		part.setFileName(fileName);
		return part;
	}
}
