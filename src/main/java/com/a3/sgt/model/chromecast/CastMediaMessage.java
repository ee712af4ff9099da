package com.a3.sgt.model.chromecast;

import com.a3.sgt.model.Emision;
import com.a3.sgt.model.Episode;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quatabex.atresplayer.model.Channel;
import com.quatabex.atresplayer.model.ProgramInfo;
import com.quatabex.common.ChannelLookup;
import com.quatabex.common.AppConfig;
import com.quatabex.common.Logger;
import com.quatabex.common.AppUtils;

import java.io.Serializable;

/**
 * Media message that will be sent to the Chromecast
 */
public class CastMediaMessage implements Serializable {
	
	/**
	 * Gson skips static fields, so neither this value nor TAG appears in the JSON message.
	 */
	private static final long serialVersionUID = 4404519127037966291L;	
	private static final String TAG = "CastMediaMessage";

	private Channel channel;
	private CastEpisode episode;
	private String type;
	private CastUser user;
		
	/**
	 * programInfo must carry an episode or an emission. When both are present the episode is used
	 * and the emission is ignored.
	 */
	public CastMediaMessage(ProgramInfo programInfo){
						
		if (programInfo.getEpisode() != null) {			
			this.setChannel(getCastChannel(programInfo.getEpisode().getChannelId()));
			this.setEpisode(getCastEpisodeFromEpisode(programInfo.getEpisode()));
		} else if (programInfo.getEmission() != null) {
			this.setChannel(getCastChannel(programInfo.getEmission().getChannelId()));
			this.setEpisode(getCastEpisodeFromEmission(programInfo.getEmission()));
		}	
		// User and type are set on both paths.
		this.setUser(getCastUser());
		// This fixed value is written to the JSON under the key "type".
		this.setType("atresplayerMetadata");
		
		Logger.debug(TAG,"castEpisode.getTitle()="+this.episode.getTitle());
		Logger.debug(TAG,"castEpisode.getTitleDetail()="+this.episode.getTitleDetail());
	}
	
	/**
	 * Build the cast user from the current user's id and username
	 * 
	 * @return user
	 */
	private CastUser getCastUser(){
		CastUser user = new CastUser();
		user.setIdUser(AppUtils.getUser().getIdUser());
		user.setUsername(AppUtils.getUser().getUsername());		
		return user;
	}
	
	/**
	 * Get the channel for the given id, or the default channel if that fails
	 * @param channelId
	 * @return channel
	 */
	private Channel getCastChannel(int channelId){
		
		Channel channel;
		try {
			// Any exception from the lookup falls back to the default channel. A lookup that
			// returns null without throwing is kept as null.
			channel = ChannelLookup.getChannel(channelId);
		} catch (Exception e) {
			channel = ChannelLookup.getDefaultChannel();
		}
		return channel;
	}
	
	/**
	 * Convert episode to CastEpisode
	 * @param episode
	 * @return castEpisode
	 */
	private CastEpisode getCastEpisodeFromEpisode(Episode episode){
		
		// Optional fields sit in their own try blocks, so a failure leaves only that field unset
		// (null or 0) and the rest are still copied.
		CastEpisode castEpisode = new CastEpisode();
		
		try {		
			castEpisode.setChannelId(String.valueOf(episode.getChannelId()));
		} catch (Exception e) {
			Logger.error(TAG,"Error getting emission channelId",e);
		}		
		
		try {
			// sectionId
			castEpisode.setSectionId(episode.getSectionId());			
		} catch (Exception e) {
			Logger.error(TAG,"Error getting episode sectionId",e);						
		}		
		
		// This is not guarded, so an exception here propagates out of the constructor.
		castEpisode.setEpisode(episode.getEpisode());
		
		// storyline
		castEpisode.setStoryline(episode.getStoryline());		
				
		// image url
		try {
			// Episode images go through AppUtils.getImageUrl, while emission images are used as
			// given.
			castEpisode.setUrlImage(AppUtils.getImageUrl(episode.getUrlImage()));						
		} catch (Exception e) {
			Logger.error(TAG,"Error getting episode image",e);			
		}				
		
		castEpisode.setContentPk(episode.getContentPk());
		
		castEpisode.setDrm(episode.isDrm());
		castEpisode.setSubtitle(episode.isSubtitle());
		
		try {
			castEpisode.setDuration(episode.getDuration());		
		} catch (Exception e) {
			Logger.error(TAG,"Error getting episode duration",e);
		}		
		
		// isHD AppConfig
		castEpisode.setHd(episode.isHd() && AppConfig.hdSupported);
		
		// title
		castEpisode.setTitle(episode.getTitle());
		
		// titleSection
		castEpisode.setTitleSection(episode.getTitleSection());
		
		// titleDetail
		castEpisode.setTitleDetail(episode.getTitleDetail());		
		
		return castEpisode;
	}
	
	/**
	 * Convert emission to CastEpisode
	 * @param emision
	 * @return castEpisode
	 */
	private CastEpisode getCastEpisodeFromEmission(Emision emision){
		
		CastEpisode castEpisode = new CastEpisode();		
		
		if(emision.getChannelEvent() != null) {
			castEpisode.setChannelEvent(emision.getChannelEvent());
		}
		
		try {		
			castEpisode.setChannelId(String.valueOf(emision.getChannelId()));				
		} catch (Exception e) {
			Logger.error(TAG,"Error getting emission channelId",e);
		}	
		
		// Title
		castEpisode.setTitle(emision.getTitle());
		
		// Title detail: start and end time
		castEpisode.setTitleDetail(emision.getStartTime() + " - " + emision.getEndTime());
		
		// Description
		castEpisode.setStoryline(emision.getDescription());
		
		// Image 
		try {
			castEpisode.setUrlImage(emision.getImage());
		} catch (Exception e) {
			Logger.error(TAG,"Error getting emission image",e);			
		}
		
		// Emissions are always sent as live.
		castEpisode.setLive(true);
		
		return castEpisode;
	}
	
	/**
	 * Parse the serializable object as a json String
	 * 
	 * @return String
	 */
	public String getMessage(){
		// Returns an empty string instead of throwing when serialization fails.
		String json = "";
		try {
			// A default Gson omits null fields, so unset values are absent from the JSON rather
			// than sent as null.
			Gson gson = new GsonBuilder().create();
            json = gson.toJson(this);
		} catch (Exception e) {
			Logger.error(TAG,"Error getting json", e);
		}	
		
		Logger.debug(TAG,"castMediaMessage.getMessage()=" + json);
		return json;
	}
	
	/**
	 * @return the channel
	 */
	public Channel getChannel() {
		return channel;
	}
	/**
	 * @param channel the channel to set
	 */
	public void setChannel(Channel channel) {
		this.channel = channel;
	}
	/**
	 * @return the episode
	 */
	public CastEpisode getEpisode() {
		return episode;
	}
	/**
	 * @param episode the episode to set
	 */
	public void setEpisode(CastEpisode episode) {
		this.episode = episode;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the user
	 */
	public CastUser getUser() {
		return user;
	}

	/**
	 * @param user the user to set
	 */
	public void setUser(CastUser user) {
		this.user = user;
	}	
}
