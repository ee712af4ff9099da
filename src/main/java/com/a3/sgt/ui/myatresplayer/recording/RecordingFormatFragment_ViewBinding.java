/*
 * Binds the fragment's header image and title views from its layout, on top of the base list
 * bindings, and clears them in unbind.
 */
package com.a3.sgt.ui.myatresplayer.recording;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseEndlessFragment_ViewBinding;

public class RecordingFormatFragment_ViewBinding extends BaseEndlessFragment_ViewBinding {
  private RecordingFormatFragment target;

  @UiThread
  public RecordingFormatFragment_ViewBinding(RecordingFormatFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both header views.
    target.formatImageView = Utils.findRequiredViewAsType(source, R.id.imageview_myatresplayer_format, "field 'formatImageView'", ImageView.class);
    target.formatTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_myatresplayer_format_title, "field 'formatTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordingFormatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a second unbind finds null and throws instead of
    // clearing twice.
    this.target = null;

    target.formatImageView = null;
    target.formatTitleTextView = null;

    super.unbind();
  }
}
