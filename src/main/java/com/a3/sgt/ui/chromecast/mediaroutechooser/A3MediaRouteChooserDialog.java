/*
 * Shows the route chooser with the DialogChooser style and records a cast-send metric each time
 * onCreate runs. It also closes itself when the view with id mr_chooser_dialog is tapped.
 */
package com.a3.sgt.ui.chromecast.mediaroutechooser;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.mediarouter.app.MediaRouteChooserDialog;

import com.a3.sgt.R;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class  A3MediaRouteChooserDialog extends MediaRouteChooserDialog {

  public A3MediaRouteChooserDialog(Context context) {
    super(context, R.style.DialogChooser);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The findViewById call below relies on the layout the base onCreate sets up, so this line
    // must stay first.
    super.onCreate(savedInstanceState);
    LaunchHelper.trackChromecastSend(getContext());
    View content = findViewById(R.id.mr_chooser_dialog);

    // If the layout has no such view, no listener is attached and tapping the content does not
    // close the dialog.
    if (content != null) {
      content.setOnClickListener(v -> {
        ViewInstrumentation.trackClick(v);
        dismiss();
      });
    }
  }
}
