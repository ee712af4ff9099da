/*
 * Holds the playback description of one video, filled by Gson from a JSON response, with each
 * field mapped to the key in its @SerializedName. After parsing, only the raw response text and
 * the user info can be changed, through the two setters. Fields of wrapper type (Boolean, Float,
 * Double, Long, Integer) stay null when their key is absent, while primitive fields default to
 * false or 0. Callers must therefore null-check those getters before unboxing.
 */
package com.a3.sgt.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayerVideo {

    @Expose
    @SerializedName("tipo")
    private String tipo;
    @Expose
    @SerializedName("ageRating")
    private String ageRating;
    @Expose
    @SerializedName("associatedEpisodeId")
    private String associatedEpisodeId;
    @Expose
    @SerializedName("associatedRate")
    private Double associatedRate;
    @Expose
    @SerializedName("channel")
    private String channel;
    @Expose
    @SerializedName("conviva")
    private Conviva conviva;
    @Expose
    @SerializedName("coofficialLanguage")
    private String coofficialLanguage;
    @Expose
    @SerializedName("descripcion")
    private String descripcion;
    @Expose
    @SerializedName("duration")
    private Float duration;
    @Expose
    @SerializedName("geoblocked")
    private Boolean geoblocked;
    @Expose
    @SerializedName("live")
    private Boolean live;
    @Expose
    @SerializedName("hashtag")
    private String hashtag;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("maxQuality")
    private String maxQuality;
    @Expose
    @SerializedName("urlHits")
    private String urlHits;
    @Expose
    @SerializedName("playondraw")
    private Boolean playondraw;
    @Expose
    @SerializedName("timeVideoStartOver")
    private Long timeVideoStartOver;
    @Expose
    @SerializedName("progress")
    private Float progress;
    @Expose
    @SerializedName("autoplay")
    private Boolean autoplay;
    /**
     * Primitive long, so a missing "endTime" key reads as 0 rather than null, unlike the boxed
     * timeVideoStartOver.
     */
    @Expose
    @SerializedName("endTime")
    private long endTime;
    @Expose
    @SerializedName("titulo")
    private String titulo;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("imgPoster")
    private String imgPoster;
    @Expose
    @SerializedName("imgLogo")
    private String imgLogo;
    @Expose
    @SerializedName("positionLogo")
    private String positionLogo;
    @Expose
    @SerializedName("metricType")
    private String metricType;
    /**
     * The three source lists are keyed separately ("sources", "sourcesLive", "sourcesStartOver").
     * Each stays null when its key is absent, so callers must check before iterating.
     */
    @Expose
    @SerializedName("sources")
    private List<Source> sources = null;
    @Expose
    @SerializedName("sourcesType")
    private String sourcesType;
    @Expose
    @SerializedName("sourcesLive")
    private List<Source> sourcesLive = null;
    @Expose
    @SerializedName("sourcesStartOver")
    private List<Source> sourcesStartOver = null;
    /**
     * The JSON key "heartbeat" is read into the field named launch, which getLaunch exposes.
     */
    @Expose
    @SerializedName("heartbeat")
    private Launch launch;
    @Expose
    @SerializedName("freewheel")
    private FreeWheel freeWheel;
    @Expose
    @SerializedName("format")
    private Format format;
    @Expose
    @SerializedName("metadataUrl")
    String metadataUrl;
    @SerializedName("userInfo")
    private UserInfo mUserInfo;
    @SerializedName("playMaxQuality")
    private Integer playMaxQuality;
    @SerializedName("zenmetor")
    private ZenmeTor zenmeTor;
    /**
     * JSON "vertical" maps to a primitive boolean, so an absent key means false.
     */
    @SerializedName("vertical")
    private boolean isVertical;
    @Expose
    @SerializedName("audioDescription")
    private boolean audioDescription;
    @Expose
    @SerializedName("comscore")
    private Comscore comscore;
    @Expose
    @SerializedName("fastChannel")
    private boolean fastChannel;
    @Expose
    @SerializedName("codConduct")
    private List<String> codConduct = null;
    @Nullable
    private String plainResponse;
    /**
     * Filled from the JSON key "points".
     */
    @SerializedName("points")
    private List<Milestones> milestones;

    public String getAgeRating() {
        return ageRating;
    }

    public String getAssociatedEpisodeId() {
        return associatedEpisodeId;
    }

    public Double getAssociatedRate() {
        return associatedRate;
    }

    public boolean getAudioDescription() {
        return audioDescription;
    }

    public Boolean getAutoplay() {
        return autoplay;
    }

    public ZenmeTor getZenmeTor() {
        return zenmeTor;
    }

    public String getChannel() {
        return channel;
    }

    public List<String> getCodConduct() {
        return codConduct;
    }

    public Comscore getComscore() {
        return comscore;
    }

    public Conviva getConviva() {
        return conviva;
    }

    public String getCoofficialLanguage() {
        return coofficialLanguage;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public Float getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean getFastChannel() {
        return fastChannel;
    }

    public Format getFormat() {
        return format;
    }

    public FreeWheel getFreeWheel() {
        return freeWheel;
    }

    public Boolean getGeoblocked() {
        return geoblocked;
    }

    public String getHashtag() {
        return hashtag;
    }

    public String getId() {
        return id;
    }

    public String getImgLogo() {
        return imgLogo;
    }

    public String getImgPoster() {
        return imgPoster;
    }

    /**
     * Never returns null. When the response had no "heartbeat", each call builds a fresh empty
     * Launch that is not stored, so changes made to it are lost on the next call.
     */
    public Launch getLaunch() {
        return launch != null ? launch : new Launch();
    }

    public String getMaxQuality() {
        return maxQuality;
    }

    public String getMetadataUrl() {
        return metadataUrl;
    }

    public String getMetricType() {
        return metricType;
    }

    public List<Milestones> getMilestones() {
        return milestones;
    }

    @Nullable
    public String getPlainResponse() {
        return plainResponse;
    }

    public Integer getPlayMaxQuality() {
        return playMaxQuality;
    }

    public Boolean getPlayondraw() {
        return playondraw;
    }

    public String getPositionLogo() {
        return positionLogo;
    }

    public Float getProgress() {
        return progress;
    }

    public List<Source> getSources() {
        return sources;
    }

    public List<Source> getSourcesLive() {
        return sourcesLive;
    }

    public List<Source> getSourcesStartOver() {
        return sourcesStartOver;
    }

    public String getSourcesType() {
        return sourcesType;
    }

    public Long getTimeVideoStartOver() {
        return timeVideoStartOver;
    }

    public String getTipo() {
        return tipo;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getType() {
        return type;
    }

    public String getUrlHits() {
        return urlHits;
    }

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    /**
     * Returns the Boolean wrapper, so `if (video.isLive())` throws NullPointerException when
     * "live" was missing.
     */
    public Boolean isLive() {
        return live;
    }

    public boolean isVertical() {
        return isVertical;
    }

    /**
     * Returns this so the call can be chained straight after parsing, e.g. gson.fromJson(json,
     * PlayerVideo.class).setPlainResponse(json).
     */
    public PlayerVideo setPlainResponse(@Nullable String plainResponse) {
        this.plainResponse = plainResponse;
        return this;
    }

    /**
     * Replaces whatever "userInfo" value the JSON carried.
     */
    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
    }
}
