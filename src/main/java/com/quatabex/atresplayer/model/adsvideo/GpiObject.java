/*
 * Serializable holder for a GPI state update. It carries the state name, which the player
 * receivers compare against TYPE_LIVE and TYPE_ADV, and an integer increase that is passed on to
 * midroll ads.
 */
package com.quatabex.atresplayer.model.adsvideo;

import java.io.Serializable;

public class GpiObject implements Serializable{

	private static final long serialVersionUID = 261255425559830292L;
	private int increase;
	private String actualState;
	
	
    public String getActualState() {
		return actualState;
	}

	public void setActualState(String actualState) {
		this.actualState = actualState;
	}

	public int getIncrease() {
		return increase;
	}

	public void setIncrease(int increase) {
		this.increase = increase;
	}

	    
}
