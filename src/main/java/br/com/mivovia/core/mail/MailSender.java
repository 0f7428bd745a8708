/*
 * Turns an EMailBean into a multipart MIME message and delivers it through a JavaMail Session's
 * default transport; the static helper wraps construction and sending in one call.
 */
package br.com.mivovia.core.mail;

import java.io.UnsupportedEncodingException;

import javax.activation.DataHandler;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.NoSuchProviderException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

public class MailSender {
	
	private final Session session;
	
	public MailSender(Session session) {
		this.session = session;
	}
	
	public void send(EMailBean email) throws UnsupportedEncodingException, MessagingException {
		Message msg = new MimeMessage(session);
	    msg.setFrom(email.getSender().toInternetAddress());
	    for (Contact contact : email.getReceivers()) {
	    	// Each receiver becomes a TO recipient; no CC or BCC is set.
	    	msg.addRecipient(Message.RecipientType.TO, contact.toInternetAddress());
	    }
		msg.setSubject(email.getSubject());

	    Multipart mp = new MimeMultipart();
	    MimeBodyPart body = new MimeBodyPart();
	    String contentType = "text/plain";
	    if (email.isUseHtmlBody()) {
	    	contentType = "text/html";
	    }
		// getBytes uses the platform default charset, and the body is always the first part, ahead
		// of any attachments.
		body.setDataHandler(new DataHandler(new ByteArrayDataSource(email.getBody().getBytes(), contentType)));
		mp.addBodyPart(body);
		if (!email.getAttachments().isEmpty()) {
			for (Attachment attachment : email.getAttachments()) {
				mp.addBodyPart(attachment.toBodyPart());
			}
		}
		msg.setContent(mp);
	    
	    sendMail(msg);
	}

	private void sendMail(Message msg) throws NoSuchProviderException,
			MessagingException {
		// A new transport is opened for each message; the close in the finally block releases the
		// connection even if sending fails.
		Transport transport = session.getTransport();
	    transport.connect();
		try {
			// Recipients are read back from the message itself, so only the TO addresses added in
			// send are used.
			transport.sendMessage(msg, msg.getAllRecipients());
		} finally {
			transport.close();
		}
	}
	
	public static final void sendMail(EMailBean emailBean, Session session) 
			throws UnsupportedEncodingException, MessagingException {
		new MailSender(session).send(emailBean);
	}
}
