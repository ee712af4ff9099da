/*
 * Serializable holder for the episode fields sent to the cast receiver. CastMediaMessage fills it
 * either from an episode (section, image, DRM, subtitle and HD flags) or from a live emission
 * (channel event, time range, live flag), then Gson turns it into JSON by field name. Renaming a
 * field therefore changes the keys in the message.
 */
package com.a3.sgt.model.chromecast;

import java.io.Serializable;

/**
 * Episode that will be sent via Chromecast
 */
public class CastEpisode implements Serializable {

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -3703923086179110893L;

	/**
	 * title
	 */
	private String title;	
	
	/**
	 * titleDetail
	 */
	private String titleDetail;
	
	/**
	 * titleSection
	 */
	private String titleSection;
	
	/**
	 * storyline
	 */
	private String storyline;
	
	/**
	 * urlImage
	 */
	private String urlImage;

	/**
	 * sectionId
	 */
	private int sectionId;
	
	/**
	 * contentPk
	 */
	private String contentPk;
	
	/**
	 * episode
	 */	
	private int episode;
	
	/**
	 * drm
	 */
	private boolean drm;
	
	/**
	 * subtitle
	 */
	private boolean subtitle;
	
	/**
	 * hd
	 */
	private boolean hd;
	
	/**
	 * duration
	 */
	private String duration;
	
	/**
	 * ChannelEvent
	 */
	private String channelEvent;
	
	/**
	 * channelId
	 */
	private String channelId;
	
	/**
	 * isLive
	 */
	private boolean isLive;

	public String getUrlImage() {
		return urlImage;
	}
	public void setUrlImage(String urlImage) {
		this.urlImage = urlImage;
	}	
	/**
	 * Stays 0 for emissions, because only the episode path sets it.
	 */
	public int getSectionId() {
		return sectionId;
	}
	public void setSectionId(int sectionId) {
		this.sectionId = sectionId;
	}	
	public boolean isDrm() {
		return drm;
	}
	public void setDrm(boolean drm) {
		this.drm = drm;
	}
	public boolean isSubtitle() {
		return subtitle;
	}
	public void setSubtitle(boolean subtitle) {
		this.subtitle = subtitle;
	}
	public boolean isHd() {
		return hd;
	}
	/**
	 * The episode path passes true only when both the episode is HD and AppConfig.hdSupported is
	 * set.
	 */
	public void setHd(boolean hd) {
		this.hd = hd;
	}
	public int getEpisode() {
		return episode;
	}
	public void setEpisode(int episode) {
		this.episode = episode;
	}
	public String getStoryline() {
		return storyline;
	}
	public void setStoryline(String storyline) {
		this.storyline = storyline;
	}
	public String getContentPk() {
		return contentPk;
	}
	public void setContentPk(String contentPk) {
		this.contentPk = contentPk;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * For emissions this holds the start time and end time joined by " - ".
	 */
	public String getTitleDetail() {
		return titleDetail;
	}
	public void setTitleDetail(String titleDetail) {
		this.titleDetail = titleDetail;
	}
	public String getTitleSection() {
		return titleSection;
	}
	public void setTitleSection(String titleSection) {
		this.titleSection = titleSection;
	}
	
	/**
	 * Get the duration
	 * @return duration
	 */
	public String getDuration() {
		// Left null for emissions, and also for an episode whose duration lookup throws.
		return duration;
	}
	
	/**
	 * Set the duration
	 * @param duration
	 */
	public void setDuration(String duration) {
		this.duration = duration;
	}
	/**
	 * Only the emission path sets this to true; episodes keep the default false.
	 */
	public boolean isLive() {
		return isLive;
	}
	public void setLive(boolean isLive) {
		this.isLive = isLive;
	}
	/**
	 * Filled only for emissions, and only when their channel event is non-null.
	 */
	public String getChannelEvent() {
		return channelEvent;
	}
	public void setChannelEvent(String channelEvent) {
		this.channelEvent = channelEvent;
	}
	public String getChannelId() {
		return channelId;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
}
