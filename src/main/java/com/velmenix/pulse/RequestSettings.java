/*
 * Collects the options for an ad request: player size and bitrate, content type, identifiers,
 * region, referrer, ad positions, break triggers, tracking modes, server URL and on/off flags.
 * Each on/off flag is kept as a three-state a_2 so "never set" can be told from "set to false",
 * which h(String) exposes by setting name. y validates the values and throws ak on the first
 * problem, and z yields a copy whose lists are detached from this object.
 */
package com.velmenix.pulse;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class RequestSettings {

    public enum b_2 {
        ON_BEFORE_CONTENT,
        PLAYBACK_POSITION,
        ON_CONTENT_END,
        ON_PAUSE,
        PLAYBACK_TIME
    }
    public enum d {
        IGNORE,
        PLAY_FIRST,
        PLAY_LAST,
        PLAY_ALL_ADS
    }

    public enum c {
        DISABLE_ALL,
        ALL_TRACKINGS,
        SESSION_LOOKUP,
        LOCATION_LOOKUP,
        REAL_TIME_BIDDING
    }

    /**
     * UNDEFINED means the matching boolean setter was never called; setters store only ACTIVE or
     * INACTIVE, so a flag can't return to UNDEFINED.
     */
    protected enum a_2 {
        UNDEFINED,
        ACTIVE,
        INACTIVE
    }


    /**
     * a is height, b width and c bitrate, set by a(int), b(int) and c(int) respectively.
     */
    private int a;
    private int b;
    private int c;
    private String d_3;
    private String e;
    private String f;
    private String g;
    private String h;
    private String i;
    private String j;
    private List<Float> p;
    private List<Float> q;
    private List<b_2> r;
    private List<c> s;
    private URL t;
    private int u;

    private a_2 k = a_2.UNDEFINED;
    private a_2 l = a_2.UNDEFINED;
    private d m = d.IGNORE;
    private a_2 n = a_2.UNDEFINED;
    private a_2 o = a_2.UNDEFINED;

    private boolean v = false;

    public void a(int height) {
        this.a = height;
    }

    public int a() {
        return a;
    }

    public void b(int width) {
        this.b = width;
    }

    public int b() {
        return b;
    }

    public void c(int bitrate) {
        this.c = bitrate;
    }

    public int c() {
        return c;
    }

    public void a(String contentType) {
        this.d_3 = contentType;
    }

    public String d() {
        return d_3;
    }

    public void b(String apiKey) {
        this.e = apiKey;
    }

    public String e() {
        return e;
    }

    public void c(String sessionId) {
        this.f = sessionId;
    }

    public String f() {
        return this.f;
    }

    public void d(String userId) {
        this.g = userId;
    }

    public String g() {
        return this.g;
    }

    /**
     * Region goes to field h and is read back by j(), not by h().
     */
    public void e(String region) {
        this.h = region;
    }

    /**
     * True only after a(true); both unset and a(false) give false.
     */
    public boolean h() {
        return this.k == a_2.ACTIVE;
    }

    public void a(boolean assetFiltering) {
        if (assetFiltering)
            this.k = a_2.ACTIVE;
        else
            this.k = a_2.INACTIVE;
    }

    /**
     * Unlike h(), an unset flag reads as true here: only an explicit b(false) turns cache busting
     * off.
     */
    public boolean i() {
        return this.l != a_2.INACTIVE;
    }

    public void b(boolean cacheBusting) {
        if (cacheBusting)
            this.l = a_2.ACTIVE;
        else
            this.l = a_2.INACTIVE;
    }

    public String j() {
        return this.h;
    }

    public void f(String deviceId) {
        this.i = deviceId;
    }

    public String k() {
        return i;
    }

    public void a(@Nullable List<Float> linearPositions) {
        this.p = linearPositions;
    }

    public List<Float> l() {
        return p;
    }

    public void b(@Nullable List<Float> nonLinearPositions) {
        this.q = nonLinearPositions;
    }

    public List<Float> m() {
        return q;
    }

    public void c(@Nullable List<b_2> breakTriggers) {
        this.r = breakTriggers;
    }

    public List<b_2> n() {
        return r;
    }

    public d o() {
        return m;
    }

    public List<c> p() {
        return s;
    }

    public void d(@Nullable List<c> trackingModes) {
        this.s = trackingModes;
    }

    public void a(@Nullable URL adServerUrl) {
        this.t = adServerUrl;
    }

    public URL q() {
        return t;
    }

    public void d(int maxLinearBreakDuration) {
        this.u = maxLinearBreakDuration;
    }

    public int r() {
        return u;
    }

    public void g(String referrer) {
        this.j = referrer;
    }

    public String s() {
        return j;
    }

    public void c(boolean enable) {
        if (enable)
            this.n = a_2.ACTIVE;
        else
            this.n = a_2.INACTIVE;
    }

    public boolean t() {
        return this.n == a_2.ACTIVE;
    }

    public void d(boolean include) {
        if (include)
            this.o = a_2.ACTIVE;
        else
            this.o = a_2.INACTIVE;
    }

    /**
     * Returns a boxed Boolean that is never null: true only after d(true).
     */
    public Boolean u() {
        if (this.o == a_2.ACTIVE)
            return true;
        return false;
    }

    protected void v() {
        this.v = true;
    }

    public boolean w() {
        return this.v;
    }

    /**
     * Reports whether the flag behind a setting name was set either way; after b(false),
     * "cacheBustingEnforced" gives true. An unknown name gives false and a null name throws
     * NullPointerException.
     */
    final boolean h(String setting) {
        if (setting.equals("assetFilteringDisabled")) {
            return k != a_2.UNDEFINED;
        } else if (setting.equals("cacheBustingEnforced")) {
            return l != a_2.UNDEFINED;
        } else if (setting.equals("enableGdpr")) {
            return n != a_2.UNDEFINED;
        } else if (setting.equals("gdprPersonaDataIncluded")) {
            return o != a_2.UNDEFINED;
        }
        return false;
    }

    /**
     * Finds positions requested for both linear (p) and non-linear (q) ads, keeping p's order and
     * repeats; matching uses Float.equals, so p=[0, 10.5, 30] and q=[10.5, 60] give [10.5].
     * Returns null, not an empty list, when either list is null or empty or nothing overlaps.
     */
    protected List<Float> x() {
        if (this.p == null || this.p.size() == 0 ||
                this.q == null || this.q.size() == 0) {
            return null;
        }
        ArrayList<Float> commonPositions = new ArrayList<>();
        for (float position : p) {
            if (q.contains(position)) {
                commonPositions.add(position);
            }
        }
        return commonPositions.size() != 0 ? commonPositions : null;
    }

    /**
     * Checks run as width, height, bitrate, maxLinearBreakDuration, then position overlap; the
     * first failure throws ak with domain "Core" and code 17. Only negatives fail, so zero passes
     * each size check.
     */
    final void y() throws ak {
        if (b() < 0) {
            throw new ak(Error.b_2.a, Error.a_2.p, "requestSettings width must be a positive value.");
        } else if (a() < 0) {
            throw new ak(Error.b_2.a, Error.a_2.p, "requestSettings height must be a positive value.");
        } else if (c() < 0) {
            throw new ak(Error.b_2.a, Error.a_2.p, "requestSettings bitrate must be a positive value.");
        } else if (r() < 0) {
            throw new ak(Error.b_2.a, Error.a_2.p, "requestSettings maxLinearBreakDuration must be a positive value.");
        }
        // Any position listed for linear and non-linear ads at once is rejected, with every clash
        // joined into the message, e.g. "...position:10.5".
        List<Float> commonPositions = x();
        if (commonPositions != null && commonPositions.size() > 0) {
            throw new ak(Error.b_2.a, Error.a_2.p,
                    "Both linear and non-linear ads requested for playback position:" + TextUtils.join(", ", commonPositions));
        }
        boolean isSpecifiedBreakTriggerAvailable = (n() == null || n().contains(b_2.PLAYBACK_POSITION) || n().isEmpty());

        if (!isSpecifiedBreakTriggerAvailable) {
            if (l() != null) {
                l().size();
            }
            if (m() != null) {
                m().size();
            }
        }
    }

    /**
     * Position and trigger lists become new ArrayLists, with null turned into an empty list, so
     * editing the copy's lists leaves this object unchanged; all other fields are assigned as they
     * are.
     */
    protected RequestSettings z() {
        RequestSettings request = new RequestSettings();
        request.a = this.a;
        request.b = this.b;
        request.c = this.c;
        request.d_3 = this.d_3;
        request.e = this.e;
        request.f = this.f;
        request.h = this.h;
        request.g = this.g;
        request.i = this.i;
        request.p = p == null ? new ArrayList<Float>() : new ArrayList<>(p);
        request.q = q == null ? new ArrayList<Float>() : new ArrayList<>(q);
        request.r = r == null ? new ArrayList<b_2>() : new ArrayList<>(r);
        // d stores the reference it gets, so the copy shares the tracking mode list; a null list
        // leaves the copy's field null.
        if (this.s != null) {
            request.d(this.s);
        }
        request.j = this.j;
        request.n = this.n;
        request.o = this.o;
        request.t = this.t;
        request.u = this.u;
        request.v = this.v;
        request.k = this.k;
        request.l = this.l;
        request.m = this.m;
        return request;
    }
}
