/*
 * Serializable model for a general floox item: identity, name, description, item type, three image
 * strings, publication date, social sharing settings and a followed flag. Every accessor reads or
 * writes its field directly, with no validation or copying, so unset references stay null and
 * followed starts false. Java serialization of the whole item works because the nested
 * FlooxItemType enum, Date and SocialNetworksConfig are all serializable too.
 */
package com.devbrackets.android.models.videoflooxer;

import java.io.Serializable;
import java.util.Date;

/**
 * Ítem general de floox.
 */
public class FlooxItem implements Serializable {

    /**
     * Unlike the other fields, id has no private modifier, so classes in this package can read or
     * write it without going through the accessors.
     */
    String id;
    private String name;
    private String description;
    private FlooxItemType type;
    private String imghead;
    private String imglogo;
    private String imgpromo;
    private Date publicationdate;
    /**
     * Sharing settings for this item; they are null unless set, so callers must check before
     * reading any of the flags.
     */
    private SocialNetworksConfig sociales;
    private boolean followed;

    //region Getter / Setter

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public FlooxItemType getType() {
        return type;
    }

    public void setType(FlooxItemType type) {
        this.type = type;
    }

    public String getImghead() {
        return imghead;
    }

    public void setImghead(String imghead) {
        this.imghead = imghead;
    }

    public String getImglogo() {
        return imglogo;
    }

    public void setImglogo(String imglogo) {
        this.imglogo = imglogo;
    }

    public String getImgpromo() {
        return imgpromo;
    }

    public void setImgpromo(String imgpromo) {
        this.imgpromo = imgpromo;
    }

    public Date getPublicationdate() {
        return publicationdate;
    }

    public void setPublicationdate(Date publicationdate) {
        this.publicationdate = publicationdate;
    }

    public SocialNetworksConfig getSociales() {
        return sociales;
    }

    public void setSociales(SocialNetworksConfig sociales) {
        this.sociales = sociales;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    //endregion
}
