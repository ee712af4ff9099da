/*
 * Describes one video: its metadata, flags, image URLs, related items, sources, social settings
 * and four nested config objects. It moves between Android components as a Parcelable.
 * writeToParcel writes every field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The two must always be changed together, or every
 * later field would be read from the wrong position. Booleans travel as one byte each, and the
 * config objects and social settings travel as Serializable. The getters and setters are plain
 * field access, with no copying or validation.
 */
package com.devbrackets.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.devbrackets.android.models.videoflooxer.ComscoreConfig;
import com.devbrackets.android.models.videoflooxer.FlooxItem;
import com.devbrackets.android.models.videoflooxer.OmnitureConfig;
import com.devbrackets.android.models.videoflooxer.SocialNetworksConfig;
import com.devbrackets.android.models.videoflooxer.VideoSource;
import com.devbrackets.android.models.videoflooxer.VideoplazaConfig;
import com.devbrackets.android.models.videoflooxer.Youbora;

import java.util.ArrayList;
import java.util.List;

public class VideoCast implements Parcelable{
    /**
     * The four config objects and sociales must implement Serializable, since they are written
     * with writeSerializable and cast back after readSerializable.
     */
    private VideoplazaConfig mVideoplazaConfig;
    private ComscoreConfig mComscoreConfig;
    OmnitureConfig mOmnitureConfig;
    private Youbora mYoubora;
    private boolean autoplay;
    private String descripcion;
    private boolean download;
    private boolean drm;
    /**
     * The duration is kept as text and passed through without being parsed.
     */
    private String duration;
    private boolean fake;
    private int galleryPos;
    private boolean geoblocked;
    private String id;
    private String imgLogo;
    private String imgPoster;
    private String imgThumb;
    private String language;
    private long lastModifiedDate;
    private boolean likeIt;
    private int likes;
    private boolean live;
    private boolean original;
    private long publishDate;
    private String quality;
    /**
     * related and sources are written with writeList, so their elements must be types a Parcel can
     * write, such as Parcelable or Serializable objects.
     */
    private List<FlooxItem> related;
    private boolean sigra;
    private SocialNetworksConfig sociales;
    List<VideoSource> sources;
    private boolean subtitled;
    private String tipo;
    private String titulo;
    private String type;
    private String urlseo;
    private String urlAudience;
    private String urlHits;
    private boolean viewed;
    private String visibility;
    private String wowzaPath;

    public VideoplazaConfig getVideoplazaConfig() {
        return mVideoplazaConfig;
    }

    public void setVideoplazaConfig(VideoplazaConfig mVideoplazaConfig) {
        this.mVideoplazaConfig = mVideoplazaConfig;
    }

    public ComscoreConfig getComscoreConfig() {
        return mComscoreConfig;
    }

    public void setComscoreConfig(ComscoreConfig mComscoreConfig) {
        this.mComscoreConfig = mComscoreConfig;
    }

    public OmnitureConfig getOmnitureConfig() {
        return mOmnitureConfig;
    }

    public void setOmnitureConfig(OmnitureConfig mOmnitureConfig) {
        this.mOmnitureConfig = mOmnitureConfig;
    }

    public Youbora getYoubora() {
        return mYoubora;
    }

    public void setYoubora(Youbora mYoubora) {
        this.mYoubora = mYoubora;
    }

    public boolean isAutoplay() {
        return autoplay;
    }

    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public boolean isDrm() {
        return drm;
    }

    public void setDrm(boolean drm) {
        this.drm = drm;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isFake() {
        return fake;
    }

    public void setFake(boolean fake) {
        this.fake = fake;
    }

    public int getGalleryPos() {
        return galleryPos;
    }

    public void setGalleryPos(int galleryPos) {
        this.galleryPos = galleryPos;
    }

    public boolean isGeoblocked() {
        return geoblocked;
    }

    public void setGeoblocked(boolean geoblocked) {
        this.geoblocked = geoblocked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgLogo() {
        return imgLogo;
    }

    public void setImgLogo(String imgLogo) {
        this.imgLogo = imgLogo;
    }

    public String getImgPoster() {
        return imgPoster;
    }

    public void setImgPoster(String imgPoster) {
        this.imgPoster = imgPoster;
    }

    public String getImgThumb() {
        return imgThumb;
    }

    public void setImgThumb(String imgThumb) {
        this.imgThumb = imgThumb;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public long getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(long lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public boolean isLikeIt() {
        return likeIt;
    }

    public void setLikeIt(boolean likeIt) {
        this.likeIt = likeIt;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public List<FlooxItem> getRelated() {
        return related;
    }

    public void setRelated(List<FlooxItem> related) {
        this.related = related;
    }

    public boolean isSigra() {
        return sigra;
    }

    public void setSigra(boolean sigra) {
        this.sigra = sigra;
    }

    public SocialNetworksConfig getSociales() {
        return sociales;
    }

    public void setSociales(SocialNetworksConfig sociales) {
        this.sociales = sociales;
    }

    public List<VideoSource> getSources() {
        return sources;
    }

    public void setSources(List<VideoSource> sources) {
        this.sources = sources;
    }

    public boolean isSubtitled() {
        return subtitled;
    }

    public void setSubtitled(boolean subtitled) {
        this.subtitled = subtitled;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrlseo() {
        return urlseo;
    }

    public void setUrlseo(String urlseo) {
        this.urlseo = urlseo;
    }

    public String getUrlAudience() {
        return urlAudience;
    }

    public void setUrlAudience(String urlAudience) {
        this.urlAudience = urlAudience;
    }

    public String getUrlHits() {
        return urlHits;
    }

    public void setUrlHits(String urlHits) {
        this.urlHits = urlHits;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getWowzaPath() {
        return wowzaPath;
    }

    public void setWowzaPath(String wowzaPath) {
        this.wowzaPath = wowzaPath;
    }

    /**
     * Static accessor that returns the same CREATOR instance as the public field.
     */
    public static Creator<VideoCast> getCREATOR() {
        return CREATOR;
    }

    //
    // Methods for parcelable
    //

    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray allocates an empty array
     * for typed array reads.
     */
    public static final Creator<VideoCast> CREATOR = new Creator<VideoCast>() {
        @Override
        public VideoCast createFromParcel(Parcel in) {
            return new  VideoCast(in);
        }

        @Override
        public VideoCast[] newArray(int size) {
            return new VideoCast[size];
        }
    };

    public VideoCast() {
    }

    /**
     * Reads must follow exactly the sequence used in writeToParcel: the four config objects first,
     * then the remaining fields one by one. Reading one field out of place shifts every field
     * after it and usually breaks the casts or yields garbage values.
     */
    protected VideoCast(Parcel in) {
        // A config that was written as null comes back as null, so these fields stay nullable
        // after a round trip.
        mComscoreConfig = (ComscoreConfig) in.readSerializable();
        mOmnitureConfig = (OmnitureConfig) in.readSerializable();
        mVideoplazaConfig = (VideoplazaConfig) in.readSerializable();
        mYoubora = (Youbora) in.readSerializable();
        // Any nonzero byte reads as true; the writer only produces 1 or 0.
        autoplay = in.readByte() != 0;
        descripcion = in.readString();
        download = in.readByte() != 0;
        drm = in.readByte() != 0;
        duration = in.readString();
        fake = in.readByte() != 0;
        galleryPos = in.readInt();
        geoblocked = in.readByte() != 0;
        id = in.readString();
        imgLogo = in.readString();
        imgPoster = in.readString();
        imgThumb = in.readString();
        language = in.readString();
        lastModifiedDate = in.readLong();
        likeIt = in.readByte() != 0;
        likes  = in.readInt();
        live = in.readByte() != 0;
        original = in.readByte() != 0;
        publishDate = in.readLong();
        quality = in.readString();
        // A fresh list is created because readList fills an existing list. A null list that was
        // written out therefore comes back empty rather than null.
        related = new ArrayList<>();
        // Passing the element class's loader lets the Parcel find the element classes when it
        // rebuilds them.
        in.readList(related, FlooxItem.class.getClassLoader());
        sigra = in.readByte() != 0;
        sociales = (SocialNetworksConfig) in.readSerializable();
        sources = new ArrayList<>();
        in.readList(sources, VideoSource.class.getClassLoader());
        subtitled = in.readByte() != 0;
        tipo = in.readString();
        titulo = in.readString();
        type = in.readString();
        urlseo = in.readString();
        urlAudience = in.readString();
        urlHits = in.readString();
        viewed = in.readByte() != 0;
        visibility = in.readString();
        wowzaPath = in.readString();
    }

    /**
     * The sequence here is the contract read back by the Parcel constructor; the flags argument i
     * is not used.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(mComscoreConfig);
        parcel.writeSerializable(mOmnitureConfig);
        parcel.writeSerializable(mVideoplazaConfig);
        parcel.writeSerializable(mYoubora);
        // A boolean is written as byte 1 for true and 0 for false, which the reader turns back
        // with a nonzero test.
        parcel.writeByte(autoplay ? (byte) 1 : (byte) 0);
        parcel.writeString(descripcion);
        parcel.writeByte(download ? (byte) 1 : (byte) 0);
        parcel.writeByte(drm ? (byte) 1 : (byte) 0);
        parcel.writeString(duration);
        parcel.writeByte(fake ? (byte) 1 : (byte) 0);
        parcel.writeInt(galleryPos);
        parcel.writeByte(geoblocked ? (byte) 1 : (byte) 0);
        parcel.writeString(id);
        parcel.writeString(imgLogo);
        parcel.writeString(imgPoster);
        parcel.writeString(imgThumb);
        parcel.writeString(language);
        parcel.writeLong(lastModifiedDate);
        parcel.writeByte(likeIt ? (byte) 1 : (byte) 0);
        parcel.writeInt(likes);
        parcel.writeByte(live ? (byte) 1 : (byte) 0);
        parcel.writeByte(original ? (byte) 1 : (byte) 0);
        parcel.writeLong(publishDate);
        parcel.writeString(quality);
        // related is written between quality and sigra, the same position the constructor reads it
        // from.
        parcel.writeList(related);
        parcel.writeByte(sigra ? (byte) 1 : (byte) 0);
        parcel.writeSerializable(sociales);
        // sources follows sociales, matching the read side, which creates a new list before
        // filling it.
        parcel.writeList(sources);
        parcel.writeByte(subtitled ? (byte) 1 : (byte) 0);
        parcel.writeString(tipo);
        parcel.writeString(titulo);
        parcel.writeString(type);
        parcel.writeString(urlseo);
        parcel.writeString(urlAudience);
        parcel.writeString(urlHits);
        parcel.writeByte(viewed ? (byte) 1 : (byte) 0);
        parcel.writeString(visibility);
        parcel.writeString(wowzaPath);
    }
}
