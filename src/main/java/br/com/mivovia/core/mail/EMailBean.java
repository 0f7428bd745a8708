/*
 * Carries everything needed to send one message: the sender, subject, body text, whether the body
 * is HTML, and receiver and attachment lists that callers fill in after construction.
 */
package br.com.mivovia.core.mail;

import java.util.ArrayList;
import java.util.List;

public class EMailBean {

	private final Contact sender;
	private final String subject;
	private final String body;
	private final boolean useHtmlBody;
	/**
	 * The getters return these live lists, not copies, so callers add receivers and attachments
	 * through them; final only fixes which list instance is held.
	 */
	private final List<Contact> receivers = new ArrayList<Contact>();
	private final List<Attachment> attachments = new ArrayList<Attachment>();

	public EMailBean(Contact sender, String subject, String body, boolean useHtmlBody) {
		this.sender = sender;
		this.subject = subject;
		this.body = body;
		this.useHtmlBody = useHtmlBody;
	}

	public Contact getSender() {
		return sender;
	}

	public String getSubject() {
		return subject;
	}

	public String getBody() {
		return body;
	}

	public boolean isUseHtmlBody() {
		return useHtmlBody;
	}

	public List<Contact> getReceivers() {
		return receivers;
	}

	public List<Attachment> getAttachments() {
		return attachments;
	}
}
