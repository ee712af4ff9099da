/*
 * Binds a toolbar and a WebView under a FrameLayout root. inflate creates the layout and passes
 * its root to bind. bind requires both children, throws naming the first missing ID, and otherwise
 * returns the binding.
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
 * A view binding class for the layout resource {@code activity_survey_webview.xml}.
 * <p>
 * Instances of the class should be initialized with
 * {@code ActivitySurveyWebviewBinding.inflate(LayoutInflater)} or
 * {@code ActivitySurveyWebviewBinding.bind(View)}.
 */
public final class ActivitySurveyWebviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webview;

    /**
     * The webView argument is stored in the lowercase field webview; only bind calls this
     * constructor.
     */
    private ActivitySurveyWebviewBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webview = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySurveyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySurveyWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching, when requested, happens below.
        View root = inflater.inflate(2131558468, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySurveyWebviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing required view.
        int id;
        missingId: {
            // The toolbar is checked first, so when both views are absent the error names the
            // toolbar's ID.
            id = 2131363913;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131364148;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only if both lookups succeeded; the root must be a FrameLayout for the cast.
            return new ActivitySurveyWebviewBinding((FrameLayout) rootView, toolbar, webView);
        }
        // Converts the numeric ID left by the break into its resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
