/*
 * Binds one series highlight item's image and title views into a SeriesHighlightsFragment,
 * directly on the base support fragment binder rather than the row binder, so no progress view is
 * involved.
 */
package com.a3.sgt.ui.row.highlights.series;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseSupportFragment_ViewBinding;

public class SeriesHighlightsFragment_ViewBinding extends BaseSupportFragment_ViewBinding {
  private SeriesHighlightsFragment target;

  public SeriesHighlightsFragment_ViewBinding(SeriesHighlightsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if their id is missing or the view has a different class; these ids are
    // the same ones the mixed highlight item binder uses.
    target.episodeImageView = Utils.findRequiredViewAsType(source, R.id.imageview_highlights, "field 'episodeImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_highlights_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SeriesHighlightsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.episodeImageView = null;
    target.titleTextView = null;

    super.unbind();
  }
}
