package com.a3.sgt.injector.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * A type specific RequestManager that applies {@link GlideOptions} and returns {@link GlideRequest} builders.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(final Glide glide, final Lifecycle lifecycle, final RequestManagerTreeNode treeNode, final Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Applies the given options, wrapping them in {@link GlideOptions} when they are of another type.
     *
     * @param requestOptions requestOptions
     */
    @Override
    protected void setRequestOptions(final RequestOptions requestOptions) {
        // Null fails instanceof, so a null argument goes to apply() on a new GlideOptions rather than
        // straight to the superclass.
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // After this branch, the superclass only ever receives GlideOptions, which the
            // GlideOptions casts rely on.
            super.setRequestOptions(new GlideOptions().apply(requestOptions));
        }
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(final Class<ResourceType> resourceClass) {
        // The builder is created here directly, so every builder from as is a GlideRequest.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    /**
     * These casts hold only if the superclass builds these requests through as.
     */
    @Override
    public GlideRequest asBitmap() {
        return (GlideRequest) super.asBitmap();
    }

    @Override
    public GlideRequest downloadOnly() {
        return (GlideRequest) super.downloadOnly();
    }

    @Override
    public GlideRequest load(final String uri) {
        return (GlideRequest) super.load(uri);
    }
}
