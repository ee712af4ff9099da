/*
 * Wraps Glide's RequestOptions so every option method returns GlideOptions, letting calls chain
 * without casting back to the subtype. Three static helpers start a chain: placeholderOf and
 * errorOf each build a fresh instance, while defaultOptions hands back one fitCenter instance that
 * is created on first use and then shared through a static field. Each override only calls the
 * superclass and casts its result; the cast relies on the superclass returning this instance or a
 * copy of it, which keeps the GlideOptions runtime type.
 */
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

public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Null until defaultOptions first runs; after that it holds the one instance that every later
     * defaultOptions call returns.
     */
    private static GlideOptions sharedDefaults;

    public static GlideOptions placeholderOf(final int onLoadFailed) {
        // The argument is used as the placeholder resource id; a new instance per call means
        // callers never share state.
        return new GlideOptions().placeholder(onLoadFailed);
    }

    // Built once on first use and shared afterwards
    public static GlideOptions defaultOptions() {
        if (sharedDefaults == null) {
            // fitCenter() is applied before autoClone() on the new instance, and the result of that chain is what
            // gets cached.
            sharedDefaults = new GlideOptions().fitCenter().autoClone();
        }
        // Since autoClone is set, an option call on this shared instance works on a copy, so one
        // caller cannot change the cached defaults for the others.
        return sharedDefaults;
    }

    /**
     * Also starts from a new instance, but goes through error rather than placeholder.
     */
    public static GlideOptions errorOf(final int onLoadFailed) {
        return new GlideOptions().error(onLoadFailed);
    }

    @Override
    public GlideOptions apply(final BaseRequestOptions options) {
        // Copies the options set in the given BaseRequestOptions onto this one; GlideRequests uses
        // this to turn plain RequestOptions into GlideOptions.
        return (GlideOptions) super.apply(options);
    }

    @Override
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    @Override
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @Override
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @Override
    public GlideOptions clone() {
        // The copy keeps the runtime class, so the cast holds; this is also what lets autoClone
        // hand back GlideOptions copies.
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions decode(final Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    public GlideOptions diskCacheStrategy(final DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    public GlideOptions downsample(final DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    public GlideOptions error(final int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    @Override
    public GlideOptions error(final Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    public GlideOptions fallback(final int resourceId) {
        return (GlideOptions) super.fallback(resourceId);
    }

    @Override
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    public GlideOptions override(final int size) {
        // A single size sets width and height alike, so override(300) asks for a 300 by 300 image.
        return (GlideOptions) super.override(size);
    }

    @Override
    public GlideOptions override(final int width, final int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public GlideOptions placeholder(final int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    @Override
    public GlideOptions placeholder(final Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    public GlideOptions priority(final Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    public GlideOptions set(final Option option, final Object value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public GlideOptions signature(final Key key) {
        return (GlideOptions) super.signature(key);
    }

    @Override
    public GlideOptions sizeMultiplier(final float multiplier) {
        // Glide expects a value from 0 to 1; for example, 0.5 against a 400 pixel wide target
        // loads an image about 200 pixels wide.
        return (GlideOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public GlideOptions skipMemoryCache(final boolean flag) {
        // Passing true keeps the result out of the memory cache; the disk cache is set separately
        // by diskCacheStrategy.
        return (GlideOptions) super.skipMemoryCache(flag);
    }

    @Override
    public GlideOptions transform(final Transformation transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    public final GlideOptions transform(final Transformation... transformations) {
        return (GlideOptions) super.transform(transformations);
    }

    @Override
    public GlideOptions useAnimationPool(final boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }
}
