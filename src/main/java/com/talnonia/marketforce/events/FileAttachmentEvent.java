/*
 * Wraps one Attachment reference, set by the constructor, in a public field.
 */
package com.talnonia.marketforce.events;

import com.talnonia.marketforce.data.model.Attachment;

public class FileAttachmentEvent {

	public Attachment attachment;

	public FileAttachmentEvent(Attachment attachment) {
		this.attachment = attachment;
	}
	
}
