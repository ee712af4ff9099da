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
    protected void v(final RequestOptions requestOptions) {
        // Null fails instanceof, so a null argument goes to a() on a new GlideOptions rather than
        // straight to the superclass.
        if (requestOptions instanceof GlideOptions) {
            super.v(requestOptions);
        } else {
            // After this branch, the superclass only ever receives GlideOptions, which the
            // GlideOptions casts rely on.
            super.v(new GlideOptions().a(requestOptions));
        }
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> c(final Class<ResourceType> resourceClass) {
        // The builder is created here directly, so every builder from c is a GlideRequest.
        return new GlideRequest<>(h, this, resourceClass, i);
    }

    /**
     * These casts hold only if the superclass builds these requests through c.
     */
    @Override
    public GlideRequest d() {
        return (GlideRequest) super.d();
    }

    @Override
    public GlideRequest k() {
        return (GlideRequest) super.k();
    }

    @Override
    public GlideRequest q(final String uri) {
        return (GlideRequest) super.q(uri);
    }
}
