/*
 * Holds the media URLs from the url element of the viewer XML, one string per alias, each null
 * when its element is absent.
 */
package com.dorroria.multimedia.data.parser.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class UrlContent {
    /**
     * The Java name differs from the urlImg element it reads; the alias, not the field name,
     * decides the binding.
     */
    @XStreamAlias("urlImg")
    private String urlMainDomain; // URL de dominio principal
    @XStreamAlias("urlVideoFlv")
    private String urlFlvVideo; // URL del video FLV
    /**
     * MP4 and HTTP video URLs are separate fields, and nothing here chooses between them.
     */
    @XStreamAlias("urlVideoMp4")
    private String urlMp4Video;
    @XStreamAlias("urlHttpVideo")
    private String urlHttpVideo;
    /**
     * Kept as an unparsed string; no SMIL content is fetched or read here.
     */
    @XStreamAlias("urlSmil")
    private String urlSmil;


    public String getUrlMainDomain() {
        return urlMainDomain;
    }

    public void setUrlMainDomain(String urlMainDomain) {
        this.urlMainDomain = urlMainDomain;
    }

    public String getUrlFlvVideo() {
        return urlFlvVideo;
    }

    public void setUrlFlvVideo(String urlFlvVideo) {
        this.urlFlvVideo = urlFlvVideo;
    }

    public String getUrlMp4Video() {
        return urlMp4Video;
    }

    public void setUrlMp4Video(String urlMp4Video) {
        this.urlMp4Video = urlMp4Video;
    }

    public String getUrlHttpVideo() {
        return urlHttpVideo;
    }

    public void setUrlHttpVideo(String urlHttpVideo) {
        this.urlHttpVideo = urlHttpVideo;
    }

    public String getUrlSmil() {
        return urlSmil;
    }

    public void setUrlSmil(String urlSmil) {
        this.urlSmil = urlSmil;
    }
}
