/*
 * Same shape as Radio: two Emision lists, emision and nextEmision, returned as the exact
 * references the setters stored.
 */
package com.a3.sgt.model;

import java.util.List;

public class Television {
	
	private List<Emision> emision;
	private List<Emision> nextEmision;

	public List<Emision> getEmision() {
		return emision;
	}
	
	public void setEmision(List<Emision> emision) {
		this.emision = emision;
	}
	
	public List<Emision> getNextEmision() {
		return nextEmision;
	}
	
	public void setNextEmision(List<Emision> nextEmision) {
		this.nextEmision = nextEmision;
	}
	
}
