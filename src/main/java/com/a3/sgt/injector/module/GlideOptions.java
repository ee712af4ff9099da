package com.a3.sgt.injector.module;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Narrows the return type of the chainable RequestOptions methods to GlideOptions. Every override
 * below only delegates to the superclass and casts, so a call throws ClassCastException if the
 * superclass ever returns a RequestOptions of another class.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    private static GlideOptions sharedDefaults;

    /**
     * Starts from a new instance on every call, so the result is never the cached default from
     * defaultOptions().
     */
    public static GlideOptions placeholderOf(final int onLoadFailed) {
        return new GlideOptions().l(onLoadFailed);
    }

    // Built once on first use and shared afterwards
    public static GlideOptions defaultOptions() {
        if (sharedDefaults == null) {
            // o() is applied before b() on the new instance, and the result of that chain is what
            // gets cached.
            sharedDefaults = new GlideOptions().o().b();
        }
        return sharedDefaults;
    }

    /**
     * Also starts from a new instance, but goes through a0 rather than l.
     */
    public static GlideOptions errorOf(final int onLoadFailed) {
        return new GlideOptions().a0(onLoadFailed);
    }

    @Override
    public GlideOptions a(final BaseRequestOptions options) {
        return (GlideOptions) super.a(options);
    }

    @Override
    public GlideOptions b() {
        return (GlideOptions) super.b();
    }

    @Override
    public GlideOptions c() {
        return (GlideOptions) super.c();
    }

    @Override
    public GlideOptions d() {
        return (GlideOptions) super.d();
    }

    @Override
    public GlideOptions e() {
        return (GlideOptions) super.e();
    }

    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions g(final Class<?> resourceClass) {
        return (GlideOptions) super.g(resourceClass);
    }

    @Override
    public GlideOptions i(final DiskCacheStrategy strategy) {
        return (GlideOptions) super.i(strategy);
    }

    @Override
    public GlideOptions j() {
        return (GlideOptions) super.j();
    }

    @Override
    public GlideOptions k(final DownsampleStrategy strategy) {
        return (GlideOptions) super.k(strategy);
    }

    @Override
    public GlideOptions l(final int resourceId) {
        return (GlideOptions) super.l(resourceId);
    }

    @Override
    public GlideOptions m(final Drawable drawable) {
        return (GlideOptions) super.m(drawable);
    }

    @Override
    public GlideOptions n(final int resourceId) {
        return (GlideOptions) super.n(resourceId);
    }

    @Override
    public GlideOptions o() {
        return (GlideOptions) super.o();
    }

    @Override
    public GlideOptions S() {
        return (GlideOptions) super.S();
    }

    @Override
    public GlideOptions T() {
        return (GlideOptions) super.T();
    }

    @Override
    public GlideOptions U() {
        return (GlideOptions) super.U();
    }

    @Override
    public GlideOptions V() {
        return (GlideOptions) super.V();
    }

    @Override
    public GlideOptions Y(final int size) {
        return (GlideOptions) super.Y(size);
    }

    @Override
    public GlideOptions Z(final int width, final int height) {
        return (GlideOptions) super.Z(width, height);
    }

    @Override
    public GlideOptions a0(final int resourceId) {
        return (GlideOptions) super.a0(resourceId);
    }

    @Override
    public GlideOptions b0(final Drawable drawable) {
        return (GlideOptions) super.b0(drawable);
    }

    @Override
    public GlideOptions c0(final Priority priority) {
        return (GlideOptions) super.c0(priority);
    }

    @Override
    public GlideOptions h0(final Option option, final Object value) {
        return (GlideOptions) super.h0(option, value);
    }

    @Override
    public GlideOptions i0(final Key key) {
        return (GlideOptions) super.i0(key);
    }

    @Override
    public GlideOptions j0(final float multiplier) {
        return (GlideOptions) super.j0(multiplier);
    }

    @Override
    public GlideOptions k0(final boolean flag) {
        return (GlideOptions) super.k0(flag);
    }

    @Override
    public GlideOptions l0(final Transformation transformation) {
        return (GlideOptions) super.l0(transformation);
    }

    @Override
    public final GlideOptions p0(final Transformation... transformations) {
        return (GlideOptions) super.p0(transformations);
    }

    @Override
    public GlideOptions q0(final boolean flag) {
        return (GlideOptions) super.q0(flag);
    }
}
