/*
 * Binds the single image view of a VerticalHighlightsFragment item and clears it on unbind,
 * directly on the base support fragment binder.
 */
package com.a3.sgt.ui.row.highlights.vertical;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseSupportFragment_ViewBinding;

public class VerticalHighlightsFragment_ViewBinding extends BaseSupportFragment_ViewBinding {
  private VerticalHighlightsFragment target;

  public VerticalHighlightsFragment_ViewBinding(VerticalHighlightsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Uses the same image id as the series and mixed item binders; a missing view, or one that is
    // not an ImageView, makes binding throw.
    target.episodeImageView = Utils.findRequiredViewAsType(source, R.id.imageview_highlights, "field 'episodeImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    VerticalHighlightsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.episodeImageView = null;

    super.unbind();
  }
}
