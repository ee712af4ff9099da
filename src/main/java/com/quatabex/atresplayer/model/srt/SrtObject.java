/*
 * Serializable container for parsed subtitles. It holds the list of SrtLine entries and a current
 * index into it, which SrtParser.parse sets to 0 before filling the list.
 */
package com.quatabex.atresplayer.model.srt;

import java.io.Serializable;
import java.util.List;

public class SrtObject implements Serializable {

	private static final long serialVersionUID = 5065085010063840165L;
	private int currentIndexSubs;

	public int getCurrentIndexSubs() {
		return currentIndexSubs;
	}

	public void setCurrentIndexSubs(int currentIndexSubs) {
		this.currentIndexSubs = currentIndexSubs;
	}

	private List<SrtLine> subs;

	public List<SrtLine> getSubs() {
		return subs;
	}

	public void setSubs(List<SrtLine> subs) {
		this.subs = subs;
	}
}
