/*
 * Carries one boolean, set by the constructor, in a public mutable field.
 */
package com.talnonia.marketforce.events;

public class LegibilityEvent {

	public boolean legible;

	public LegibilityEvent(boolean legible) {
		this.legible = legible;
	}
	
}
