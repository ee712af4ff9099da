/*
 * Bundles what the player needs for one program: the channel, section, episode, emission and
 * current frame given at construction. It also holds URLs for two video versions, a page id,
 * subtitle data and ad data, all set afterwards. The constructor fills in the current channel when
 * none is given. Apart from that default, every field is a plain getter and setter pair.
 */
package com.quatabex.atresplayer.model;

import com.a3.sgt.model.Emision;
import com.a3.sgt.model.Episode;
import com.a3.sgt.model.Frame;
import com.a3.sgt.model.Section;
import com.quatabex.atresplayer.model.adsvideo.AdsObject;
import com.quatabex.atresplayer.model.srt.SrtObject;
import com.quatabex.common.ChannelLookup;

import java.io.Serializable;

public class ProgramInfo implements Serializable {
	/**
	 * Fixed so that serialized instances stay readable after compatible changes to the class.
	 * Serializing succeeds only if the referenced section, episode, emission, channel, frame, srt
	 * and ads objects are serializable too, or null.
	 */
	private static final long serialVersionUID = 2827878823817073420L;
	/**
	 * The Vo and Es URLs start null and are set only through their setters.
	 */
	private String urlVideoVo;
	private String urlVideoEs;

	private String pageId;

	private SrtObject srtObject;
    private AdsObject adsObject;

	private Section section;
	private Episode episode;
	private Emision emission;
	private Channel channel;
    private Frame currentFrame;


    public ProgramInfo(Channel channel, Section section, Episode episode, Emision emission, Frame frame) {
        this.channel = channel;
		this.section = section;
		this.episode = episode;
		this.emission = emission;
        this.currentFrame = frame;

        //Establecemos current channel por defecto si es null
        if(this.channel == null) {
            // The fallback runs only here; a later setChannel(null) leaves the channel null.
            this.channel = ChannelLookup.getCurrentChannel();
        }
	}

	public Section getSection() {
		return section;
	}

	public void setSection(Section section) {
		this.section = section;
	}

	public Episode getEpisode() {
		return episode;
	}

	public void setEpisode(Episode episode) {
		this.episode = episode;
	}

	public Emision getEmission() {
		return emission;
	}

	public void setEmission(Emision emission) {
		this.emission = emission;
	}

	public String getUrlVideoVo() {
		return urlVideoVo;
	}

	public void setUrlVideoVo(String urlVideoVo) {
		this.urlVideoVo = urlVideoVo;
	}

	public String getUrlVideoEs() {
		return urlVideoEs;
	}

	public void setUrlVideoEs(String urlVideoEs) {
		this.urlVideoEs = urlVideoEs;
	}

	public String getPageId() {
		return pageId;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	public SrtObject getSrtObject() {
		return srtObject;
	}

	public void setSrtObject(SrtObject srtObject) {
		this.srtObject = srtObject;
	}

    public AdsObject getAdsObject() {
        return adsObject;
    }

    public void setAdsObject(AdsObject adsObject) {
        this.adsObject = adsObject;
    }

	public Channel getChannel() {
		return channel;
	}

	public void setChannel(Channel channel) {
		this.channel = channel;
	}

    public Frame getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(Frame currentFrame) {
        this.currentFrame = currentFrame;
    }
}
