/*
 * Serializable set of sharing settings: an on/off flag for each network plus text values used when
 * sharing, such as handles, a hashtag, a via value and a page URL. Every field is plain, so flags
 * default to false and strings to null until they are set.
 */
package com.devbrackets.android.models.videoflooxer;

import java.io.Serializable;

public class SocialNetworksConfig implements Serializable {

    /**
     * Each flag sits beside a text field for the same network (twitter, facebook, whatsapp),
     * except Google Plus, which has only the flag.
     */
    private boolean hasTwitter;
    private boolean hasFacebook;
    private boolean hasGooglePlus;
    private boolean hasWhatsapp;
    private String twitter;
    private String facebook;
    private String hastag;
    private String via;
    private String urlPage;
    private String whatsapp;

    /**
     * The getters for the twitter, facebook and whatsapp flags use a has prefix rather than is,
     * unlike isHasGooglePlus below.
     */
    public boolean hasTwitter() {
        return hasTwitter;
    }

    public void setHasTwitter(boolean hasTwitter) {
        this.hasTwitter = hasTwitter;
    }

    public boolean hasFacebook() {
        return hasFacebook;
    }

    public void setHasFacebook(boolean hasFacebook) {
        this.hasFacebook = hasFacebook;
    }

    public boolean isHasGooglePlus() {
        return hasGooglePlus;
    }

    public void setHasGooglePlus(boolean hasGooglePlus) {
        this.hasGooglePlus = hasGooglePlus;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getHastag() {
        return hastag;
    }

    public void setHastag(String hastag) {
        this.hastag = hastag;
    }

    public String getVia() {
        return via;
    }

    public void setVia(String via) {
        this.via = via;
    }

    public String getUrlPage() {
        return urlPage;
    }

    public void setUrlPage(String urlPage) {
        this.urlPage = urlPage;
    }

    public boolean hasWhatsapp() {
        return hasWhatsapp;
    }

    public void setHasWhatsapp(boolean hasWhatsapp) {
        this.hasWhatsapp = hasWhatsapp;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }
}
