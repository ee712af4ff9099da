/*
 * Chromecast route chooser dialog with a custom theme. It binds its close button to dismiss and
 * reports a screen view when it is created.
 */
package com.a3.sgt.ui.chromecast.chooser;

import android.content.Context;
import android.os.Bundle;

import androidx.mediarouter.app.MediaRouteChooserDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3.sgt.R;
import com.a3.sgt.ui.util.analytics.AnalyticsTracker;

public class A3MediaRouteChooserDialog extends MediaRouteChooserDialog {

  public A3MediaRouteChooserDialog(Context context) {
    super(context, R.style.DialogChromecastTheme);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding follows super.onCreate, which sets the content view that holds action_close.
    ButterKnife.bind(this);
    AnalyticsTracker.trackScreen(getContext());
  }

  @OnClick(R.id.action_close) public void onCloseClick() {
    dismiss();
  }
}
