/*
 * Holds the metadata for one video entry as a serializable bean, and most members are plain field
 * accessors. A few getters derive their value instead of returning a field. getType picks a
 * per-device value from the types map under two AppConfig flags, and isUnpublished builds on it,
 * so both change with global config and not only with this object. getTypeOfTvStream filters the
 * stored string at read time, getKantarFirstBroadcastDateAndTime turns a stored millisecond count
 * into a Date, and getChannelName reads through the canal object; each returns null when its
 * source is unset.
 */
package com.a3.sgt.model;

import android.text.TextUtils;

import com.quatabex.common.AppConfig;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class Episode implements Serializable {

	/**
	 * Kept fixed so serialized instances stay readable after compatible field changes; altering it
	 * makes Java deserialization of older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 5483879781450839993L;
	private String type;
	private String seoTitle;
	private String name;
	private String title;
	private String titleDetail;
	private String titleSection;
	private String urlImage;
	private int sectionId;
	private String pagePk;
	private String urlXmlData;
	private String urlVideoData;
	private String storyline;
	private String duration;
	private boolean drm;
	private boolean lastChapter;
	private boolean vo;
	private boolean trailer;
	private boolean sigra;
	private int season;
	private int episode;
	private String category;
	private String seoKeywords;
	private String contentPk;
	private Channel canal;
	private String url;
	private String wowzaPath;
	private int channelId;
	/**
	 * Phone and tablet codes are stored side by side, and this class never chooses between them,
	 * unlike getType with its map.
	 */
	private int codeWebAndroidPhone;
	private int codeWebAndroidTablet;
	private boolean geolocked;
	private boolean subtitle;
	private boolean hd;
	private boolean isChampions;
	private String championsVideoId;
	private String championsConfigId;
	private String championsMatchId;
	private String kantarProgramID;
	private String typeOfTvStream;
	/**
	 * Milliseconds since the epoch, as passed to new Date(long); zero, the default, and any
	 * negative value are treated as unset by its getter.
	 */
	private long kantarFirstBroadcastDateAndTime;
	private String kantarGenre;

	/**
	 * Read only by getType, which looks up one of two keys depending on the device; no setter for
	 * it is declared in this class.
	 */
	private HashMap<String,String> types;

	private String tags;

	public boolean isDevicesWifiAllowed() {
		return devicesWifiAllowed;
	}

	public void setDevicesWifiAllowed(boolean devicesWifiAllowed) {
		this.devicesWifiAllowed = devicesWifiAllowed;
	}

	public boolean isOnMobileDisabled() {
		return onMobileDisabled;
	}

	public void setOnMobileDisabled(boolean onMobileDisabled) {
		this.onMobileDisabled = onMobileDisabled;
	}

	private boolean devicesWifiAllowed;
	private boolean onMobileDisabled;

	private String urlSubtitle;

	/* INFORMACION DE LOS FRAMES */
	private List<Frame> frames;

	private List<LegendFrame> legendFrames;

	private String hashtag;

	private boolean offlineDownload;

	private boolean oldChapter;

	private String vpCategory;
	private String vpContentForm;

	// Key "1" holds the phone value, key "2" the tablet value
	public String getType() {
		// Both a non-null map and the global AppConfig.typesEnabled flag are required; if either
		// fails, the method goes straight to null whatever the map holds.
		if(this.types!=null&&AppConfig.typesEnabled) {
			// Only the key matching AppConfig.isTablet is tried, with no fallback: a tablet whose
			// map has only "1" set gets null. An empty string counts as missing, just like an
			// absent key.
			if (!AppConfig.isTablet && !TextUtils.isEmpty(types.get("1")))
				return types.get("1");
			else if (AppConfig.isTablet && !TextUtils.isEmpty(types.get("2")))
				return types.get("2");
		}
		// Reached when types is disabled or absent, or when the device's key is empty or missing.
		return null;
	}

	/**
	 * True only for an exact, case-sensitive match of the device-specific type, so "unpublished"
	 * or AppConfig.typesEnabled being false yields false.
	 */
	public boolean isUnpublished() {
		// The emptiness check guards equals against the null that getType can return; getType is
		// evaluated twice, reading AppConfig each time.
		return (!TextUtils.isEmpty(getType()) && getType().equals("UNPUBLISHED"));
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUrlImage() {
		return urlImage;
	}

	public void setUrlImage(String urlImage) {
		this.urlImage = urlImage;
	}

	public String getSectionPath() {
		return sectionPath;
	}

	public void setSectionPath(String sectionPath) {
		this.sectionPath = sectionPath;
	}

	private String sectionPath;
	
	
	public int getSectionId() {
		return sectionId;
	}

	public void setSectionId(int sectionId) {
		this.sectionId = sectionId;
	}

	public String getPagePk() {
		return pagePk;
	}

	public void setPagePk(String pagePk) {
		this.pagePk = pagePk;
	}

	public String getUrlXmlData() {
		return urlXmlData;
	}

	public void setUrlXmlData(String urlXmlData) {
		this.urlXmlData = urlXmlData;
	}

	public String getWowzaPath() {
		return wowzaPath;
	}

	public void setWowzaPath(String wowzaPath) {
		this.wowzaPath = wowzaPath;
	}

	public String getHashtag() {
		return hashtag;
	}

	public void setHashtag(String hashtag) {
		this.hashtag = hashtag;
	}

	public boolean isGeolocked() {
		return geolocked;
	}

	public void setGeolocked(boolean geolocked) {
		this.geolocked = geolocked;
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

	public void setHd(boolean hd) {
		this.hd = hd;
	}

	public boolean isLastChapter() {
		return lastChapter;
	}

	public void setLastChapter(boolean lastChapter) {
		this.lastChapter = lastChapter;
	}

	public boolean isVo() {
		return vo;
	}

	public void setVo(boolean vo) {
		this.vo = vo;
	}

	public boolean isTrailer() {
		return trailer;
	}

	public void setTrailer(boolean trailer) {
		this.trailer = trailer;
	}

	public boolean isOfflineDownload() {
		return offlineDownload;
	}

	public void setOfflineDownload(boolean offlineDownload) {
		this.offlineDownload = offlineDownload;
	}

	public boolean isOldChapter() {
		return oldChapter;
	}

	public void setOldChapter(boolean oldChapter) {
		this.oldChapter = oldChapter;
	}

	public boolean isSigra() {
		return sigra;
	}

	public void setSigra(boolean sigra) {
		this.sigra = sigra;
	}

	public int getSeason() {
		return season;
	}

	public void setSeason(int season) {
		this.season = season;
	}

	public int getEpisode() {
		return episode;
	}

	public void setEpisode(int episode) {
		this.episode = episode;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getSeoTitle() {
		return seoTitle;
	}

	public void setSeoTitle(String seoTitle) {
		this.seoTitle = seoTitle;
	}

	public String getStoryline() {
		return storyline;
	}

	public void setStoryline(String storyline) {
		this.storyline = storyline;
	}

	public String getSeoKeywords() {
		return seoKeywords;
	}

	public void setSeoKeywords(String seoKeywords) {
		this.seoKeywords = seoKeywords;
	}

	public String getContentPk() {
		return contentPk;
	}

	public void setContentPk(String contentPk) {
		this.contentPk = contentPk;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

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

	public String getUrlVideoData() {
		return urlVideoData;
	}

	public void setUrlVideoData(String urlVideoData) {
		this.urlVideoData = urlVideoData;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public String getUrlSubtitle() {
		return urlSubtitle;
	}

	public void setUrlSubtitle(String urlSubtitle) {
		this.urlSubtitle = urlSubtitle;
	}

	public int getCodeWebAndroidPhone() {
		return codeWebAndroidPhone;
	}

	public void setCodeWebAndroidPhone(int codeWebAndroidPhone) {
		this.codeWebAndroidPhone = codeWebAndroidPhone;
	}

	public int getCodeWebAndroidTablet() {
		return codeWebAndroidTablet;
	}

	public void setCodeWebAndroidTablet(int codeWebAndroidTablet) {
		this.codeWebAndroidTablet = codeWebAndroidTablet;
	}

	public List<Frame> getFrames() {
		return frames;
	}

	public void setFrames(List<Frame> frames) {
		this.frames = frames;
	}

	public List<LegendFrame> getLegendFrames() {
		return legendFrames;
	}

	public void setLegendFrames(List<LegendFrame> legendFrames) {
		this.legendFrames = legendFrames;
	}

	public String getVpCategory() {
		return vpCategory;
	}

	public void setVpCategory(String vpCategory) {
		this.vpCategory = vpCategory;
	}

	public String getVpContentForm() {
		return vpContentForm;
	}

	public void setVpContentForm(String vpContentForm) {
		this.vpContentForm = vpContentForm;
	}

    public boolean isChampions() {
        return isChampions;
    }

    public void setIsChampions(boolean isChampions) {
        this.isChampions = isChampions;
    }

    public String getChampionsVideoId() {
        return championsVideoId;
    }

    public void setChampionsVideoId(String championsVideoId) {
        this.championsVideoId = championsVideoId;
    }

    public String getChampionsConfigId() {
        return championsConfigId;
    }

    public void setChampionsConfigId(String championsConfigId) {
        this.championsConfigId = championsConfigId;
    }

    public String getChampionsMatchId() {
        return championsMatchId;
    }

    public void setChampionsMatchId(String championsMatchId) {
        this.championsMatchId = championsMatchId;
    }

	public String getKantarProgramID() {
		return kantarProgramID;
	}

	public void setKantarProgramID(String kantarProgramID) {
		this.kantarProgramID = kantarProgramID;
	}

	// Keeps only the digits of the stream type
	public String getTypeOfTvStream() {
		// For example "TV 3-b" becomes "3" and "live" becomes the empty string, not null; the
		// stored value itself is never changed, so the setter can accept raw text.
		if ( typeOfTvStream != null )
			return typeOfTvStream.replaceAll("\\D+","");
		else
			return typeOfTvStream;

	}

	public void setTypeOfTvStream(String typeOfTvStream) {
		this.typeOfTvStream = typeOfTvStream;
	}

	public Date getKantarFirstBroadcastDateAndTime() {
		// Zero is the field's default, so an instance whose value was never filled returns null; a
		// value of 1000 gives a Date one second after the epoch. A new Date is built on each call,
		// so changing the returned Date does not touch this object.
		return kantarFirstBroadcastDateAndTime > 0 ? new Date(kantarFirstBroadcastDateAndTime) : null;
	}

	public String getChannelName() {
		// A missing canal gives null instead of a NullPointerException; otherwise the name comes
		// straight from the Channel object.
		return canal != null ? canal.getName() : null;
	}

	public String getKantarGenre() {
		return kantarGenre;
	}
}
