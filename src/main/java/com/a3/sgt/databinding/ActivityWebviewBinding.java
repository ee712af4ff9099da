/*
 * Binds a toolbar and a WebView under a FrameLayout root. inflate builds the tree and passes its
 * root to bind. bind requires both children, throws naming the first one missing, and otherwise
 * creates the binding. It has the same shape as the survey web view binding but looks up the
 * WebView under a different ID.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource {@code activity_webview.xml}.
 * <p>
 * Instances of the class should be initialized with
 * {@code ActivityWebviewBinding.inflate(LayoutInflater)} or
 * {@code ActivityWebviewBinding.bind(View)}.
 */
public final class ActivityWebviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Private; only bind calls it, with both views already confirmed non-null.
     */
    private ActivityWebviewBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root is what bind receives; parent only supplies
        // layout params.
        View root = inflater.inflate(2131558472, parent, false);
        if (attachToParent) {
            // A null parent here, with attachToParent true, throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing required view.
        int id;
        missingId: {
            // The toolbar is checked before the WebView, so if both are absent the exception names
            // the toolbar's ID.
            id = 2131363913;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131364149;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast to FrameLayout throws ClassCastException if the root is of another type.
            return new ActivityWebviewBinding((FrameLayout) rootView, toolbar, webView);
        }
        // Only a break reaches this point; getResourceName supplies the readable ID name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
