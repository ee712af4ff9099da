package com.a3.sgt.injector.module;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * A type specific RequestBuilder whose option methods return {@link GlideRequest} for call chaining.
 * @param <TranscodeType> TranscodeType
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so only code in this package, such as GlideRequests.c, can create these
     * builders.
     */
    GlideRequest(final Glide glide, final RequestManager requestManager, final Class<TranscodeType> transcodeClass, final Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Like every override in this class, this delegates to RequestBuilder and casts the result
     * back. The cast throws ClassCastException if the superclass returns a builder that is not a
     * GlideRequest, so any new option method must follow the same pattern to keep chains typed.
     */
    @Override
    public GlideRequest<TranscodeType> r0(final RequestListener listener) {
        return (GlideRequest<TranscodeType>) super.r0(listener);
    }

    @Override
    public GlideRequest<TranscodeType> a(final BaseRequestOptions options) {
        return (GlideRequest<TranscodeType>) super.a(options);
    }

    @Override
    public GlideRequest<TranscodeType> c() {
        return (GlideRequest<TranscodeType>) super.c();
    }

    @Override
    public GlideRequest<TranscodeType> d() {
        return (GlideRequest<TranscodeType>) super.d();
    }

    @Override
    public GlideRequest<TranscodeType> e() {
        return (GlideRequest<TranscodeType>) super.e();
    }

    /**
     * Narrowed so a cloned builder keeps chaining as GlideRequest.
     */
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> g(final Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.g(resourceClass);
    }

    @Override
    public GlideRequest<TranscodeType> i(final DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.i(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> k(final DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.k(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> l(final int resourceId) {
        return (GlideRequest<TranscodeType>) super.l(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> m(final Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.m(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> n(final int resourceId) {
        return (GlideRequest<TranscodeType>) super.n(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> o() {
        return (GlideRequest<TranscodeType>) super.o();
    }

    @Override
    public GlideRequest<TranscodeType> E0(final RequestListener listener) {
        return (GlideRequest<TranscodeType>) super.E0(listener);
    }

    /**
     * The parameter is a boxed Integer, so a null reference is handed to the superclass instead of
     * failing at unboxing here.
     */
    @Override
    public GlideRequest<TranscodeType> F0(final Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.F0(resourceId);
    }

    /**
     * A String argument picks H0 at compile time, because String is more specific than Object;
     * only other model types land here.
     */
    @Override
    public GlideRequest<TranscodeType> G0(final Object model) {
        return (GlideRequest<TranscodeType>) super.G0(model);
    }

    @Override
    public GlideRequest<TranscodeType> H0(final String model) {
        return (GlideRequest<TranscodeType>) super.H0(model);
    }

    @Override
    public GlideRequest<TranscodeType> S() {
        return (GlideRequest<TranscodeType>) super.S();
    }

    @Override
    public GlideRequest<TranscodeType> T() {
        return (GlideRequest<TranscodeType>) super.T();
    }

    @Override
    public GlideRequest<TranscodeType> U() {
        return (GlideRequest<TranscodeType>) super.U();
    }

    @Override
    public GlideRequest<TranscodeType> V() {
        return (GlideRequest<TranscodeType>) super.V();
    }

    @Override
    public GlideRequest<TranscodeType> Y(final int size) {
        return (GlideRequest<TranscodeType>) super.Y(size);
    }

    @Override
    public GlideRequest<TranscodeType> Z(final int width, final int height) {
        return (GlideRequest<TranscodeType>) super.Z(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> a0(final int resourceId) {
        return (GlideRequest<TranscodeType>) super.a0(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> b0(final Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.b0(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> c0(final Priority priority) {
        return (GlideRequest<TranscodeType>) super.c0(priority);
    }

    @Override
    public GlideRequest<TranscodeType> h0(final Option option, final Object value) {
        return (GlideRequest<TranscodeType>) super.h0(option, value);
    }

    @Override
    public GlideRequest<TranscodeType> i0(final Key key) {
        return (GlideRequest<TranscodeType>) super.i0(key);
    }

    @Override
    public GlideRequest<TranscodeType> j0(final float multiplier) {
        return (GlideRequest<TranscodeType>) super.j0(multiplier);
    }

    @Override
    public GlideRequest<TranscodeType> k0(final boolean flag) {
        return (GlideRequest<TranscodeType>) super.k0(flag);
    }

    @Override
    public GlideRequest<TranscodeType> l0(final Transformation transformation) {
        return (GlideRequest<TranscodeType>) super.l0(transformation);
    }

    /**
     * Takes a raw TransitionOptions, so no generic type check is made on the transition passed in.
     */
    @Override
    public GlideRequest<TranscodeType> M0(final TransitionOptions options) {
        return (GlideRequest<TranscodeType>) super.M0(options);
    }

    @Override
    public GlideRequest<TranscodeType> q0(final boolean flag) {
        return (GlideRequest<TranscodeType>) super.q0(flag);
    }
}
