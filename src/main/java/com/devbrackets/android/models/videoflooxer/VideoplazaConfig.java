/*
 * Serializable holder for three strings prefixed vp_: a category, tags and a content form. Setters
 * store values as given, null included, and getters return them unchanged.
 */
package com.devbrackets.android.models.videoflooxer;

import java.io.Serializable;

public class VideoplazaConfig implements Serializable {

    private String vp_category;
    private String vp_tags;
    private String vp_content_form;

    public String getVp_category() {
        return vp_category;
    }

    public void setVp_category(String vp_category) {
        this.vp_category = vp_category;
    }

    public String getVp_tags() {
        return vp_tags;
    }

    public void setVp_tags(String vp_tags) {
        this.vp_tags = vp_tags;
    }

    public String getVp_content_form() {
        return vp_content_form;
    }

    public void setVp_content_form(String vp_content_form) {
        this.vp_content_form = vp_content_form;
    }
}
