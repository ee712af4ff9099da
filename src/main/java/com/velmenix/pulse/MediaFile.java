/*
 * Holds one ad media rendition: delivery type, size, bitrate, MIME type, URI and API framework,
 * filled through protected setters and read through public getters.
 */
package com.velmenix.pulse;

import java.net.URI;

/**
 * To provide ad's Media information
 */
public class MediaFile {

    public enum a_2 {
        PROGRESSIVE,
        STREAMING
    }

    URI f;

    a_2 a;
    String e;
    String g;
    int d;
    int b;
    int c;

    /**
     * Getters don't follow field letters: a() returns width (field b), b() height (c), c() bitrate
     * (d).
     */
    public int a() {
        return this.b;
    }

    public int b() {
        return this.c;
    }

    public int c() {
        return this.d;
    }

    public String d() {
        return this.e;
    }

    public URI e() {
        return this.f;
    }

    protected void a(a_2 deliveryType) {
        this.a = deliveryType;
    }

    protected void a(int width) {
        this.b = width;
    }

    protected void b(int height) {
        this.c = height;
    }

    protected void c(int bitrate) {
        this.d = bitrate;
    }

    protected void a(String mimetype) {
        this.e = mimetype;
    }

    protected void a(URI uri) {
        this.f = uri;
    }

    /**
     * Delivery type and API framework have no getter and are reachable only as package-private
     * fields.
     */
    protected void b(String apiFramework) {
        this.g = apiFramework;
    }
}
