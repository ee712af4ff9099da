/*
 * Serializable holder with four independent slots: an episode, a section, a link and a live
 * promotion. Each is set and read on its own, none is required, and any unset slot reads as null.
 */
package com.a3.sgt.model;

import java.io.Serializable;

public class Item implements Serializable {

	private static final long serialVersionUID = 1284339609784310705L;

	private Episode episode;
	private Section section;
	private Link link;
	private Emision livePromotion;

	public Episode getEpisode() {
		return episode;
	}

	public void setEpisode(Episode episode) {
		this.episode = episode;
	}

	public Section getSection() {
		return section;
	}

	public void setSection(Section section) {
		this.section = section;
	}

	public Link getLink() {
		return link;
	}

	public void setLink(Link link) {
		this.link = link;
	}

	public Emision getLivePromotion() {
		return livePromotion;
	}

	public void setLivePromotion(Emision livePromotion) {
		this.livePromotion = livePromotion;
	}
}
