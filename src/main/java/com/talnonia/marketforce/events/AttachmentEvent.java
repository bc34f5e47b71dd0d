/*
 * Wraps one Attachment reference, set by the constructor, in a public field.
 */
package com.talnonia.marketforce.events;

import com.talnonia.marketforce.data.model.Attachment;

public class AttachmentEvent {

	public Attachment attachment;

	public AttachmentEvent(Attachment attachment) {
		this.attachment = attachment;
	}
	
}
