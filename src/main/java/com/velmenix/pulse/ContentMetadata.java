package com.velmenix.pulse;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

/**
 * To provide information about the Content
 */
public class ContentMetadata {

    /**
     * To provide supported Content Forms
     */
    public enum ContentForm {
        UNKNOWN, LONG, SHORT
    }

    private String b;
    /**
     * The form stays UNKNOWN until it is set.
     */
    private ContentForm c = ContentForm.UNKNOWN;
    private String d;
    private String e;
    /**
     * Duration defaults to 0, which passes the check in l().
     */
    private float f;
    private List<String> g;
    private List<String> h;
    private Map<String, String> i;
    an a;

    public void a(@Nullable String id) {
        this.b = id;
    }

    public String a() {
        return b;
    }

    /**
     * To set the content form
     * @param form to set the form
     */
    public void a(ContentForm form) {
        this.c = form;
    }

    /**
     * To get the content form
     * @return content form
     */
    public ContentForm b() {
        return c;
    }

    public void b(@Nullable String url) {
        this.d = url;
    }

    public String c() {
        return d;
    }

    public void c(@Nullable String description) {
        this.e = description;
    }

    public String d() {
        return e;
    }

    /**
     * To set the duration
     * @param duration to set the duration
     */
    public void a(float duration) {
        this.f = duration;
    }

    /**
     * To get the duration
     * @return duration
     */
    public float e() {
        return f;
    }

    /**
     * Tags, categories and custom params store the caller's own collection, not a copy, so later
     * changes by the caller show through here.
     */
    public void a(@Nullable List<String> tags) {
        this.g = tags;
    }

    public List<String> f() {
        return g;
    }

    public void b(@Nullable List<String> categories) {
        this.h = categories;
    }

    public List<String> g() {
        return h;
    }

    public void a(@Nullable Map<String, String> customParams) {
        this.i = customParams;
    }

    public Map<String, String> h() {
        return i;
    }

    /**
     * Stores a copy of the given details, or clears them when null
     */
    public void a(an contentDetails) {
        a = contentDetails != null ? new an(contentDetails) : null;
    }

    public an i() {
        return a;
    }

    protected String j() {
        // Both this and k() return null while no details are set.
        return a != null ? a.a : null;
    }

    protected String k() {
        return a != null ? a.b : null;
    }

    protected void l() throws ak {
        // Only a negative duration throws. Zero is accepted.
        if (e() < 0) {
            throw new ak(Error.b_2.a, Error.a_2.p, "ContentMetadata duration must be a positive value.");
        }
    }

}
