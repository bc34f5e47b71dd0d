/*
 * Declares an event type that carries no data; only its type signals receivers.
 */
package com.talnonia.marketforce.events;

public class EntitiesSyncCompleteEvent {

	public EntitiesSyncCompleteEvent() {
		
	}
	
}
