/*
 * Sends one HTML message with an attachment to two receivers through an in-memory GreenMail SMTP
 * server, then checks each delivered message's subject, body type and attachment name.
 */
package br.com.mivovia.core.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.Rule;
import org.junit.Test;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.ServerSetupTest;

public class MailSenderTest {

	/**
	 * The rule runs a test SMTP server around each test, and the session passed to sendMail comes
	 * from it.
	 */
	@Rule
	public final GreenMailRule smtp = new GreenMailRule(ServerSetupTest.SMTP);

	@Test
	public void sendsHtmlBodyAndAttachmentToEachReceiver() throws Exception {
		EMailBean email = new EMailBean(new Contact("Ana", "ana@example.com"), "Hello", "<b>Hi</b>", true);
		email.getReceivers().add(new Contact("Bia", "bia@example.com"));
		// A null name checks that a receiver without a display name is still delivered.
		email.getReceivers().add(new Contact(null, "caio@example.com"));
		email.getAttachments().add(new Attachment("a.txt", "text/plain", "data".getBytes()));

		MailSender.sendMail(email, smtp.getSmtp().createSession());

		MimeMessage[] received = smtp.getReceivedMessages();
		// One received message is expected per receiver.
		assertEquals(2, received.length);
		for (MimeMessage msg : received) {
			assertEquals("Hello", msg.getSubject());
			MimeMultipart mp = (MimeMultipart) msg.getContent();
			// Part 0 should be the HTML body because useHtmlBody was true, and part 1 the
			// attachment.
			assertTrue(mp.getBodyPart(0).isMimeType("text/html"));
			assertEquals("a.txt", mp.getBodyPart(1).getFileName());
		}
	}
}
