/*
 * Binds the web view and progress bar of RatingDialogFragmentSuggestionHelpImproveWebForm when
 * constructed and nulls both on unbind. No click handlers are attached, so no listeners need
 * removing, and the base dialog binding runs first and is released last.
 */
package com.a3.sgt.ui.rating;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragment_ViewBinding;

public class RatingDialogFragmentSuggestionHelpImproveWebForm_ViewBinding extends BaseDialogFragment_ViewBinding {
    private RatingDialogFragmentSuggestionHelpImproveWebForm target;

    public RatingDialogFragmentSuggestionHelpImproveWebForm_ViewBinding(RatingDialogFragmentSuggestionHelpImproveWebForm target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.dialog_rating_webview_content, "field 'mWebView'", WebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.dialog_rating_progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        RatingDialogFragmentSuggestionHelpImproveWebForm target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWebView = null;
        target.mProgressBar = null;

        super.unbind();
    }
}
