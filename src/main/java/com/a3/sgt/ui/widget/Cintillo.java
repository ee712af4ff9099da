package com.a3.sgt.ui.widget;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * This class is used to show a message in a cintillo bar.
 */

public class Cintillo extends LinearLayout {

  /**
   * Both views must be assigned before setTitle or setSubtitle is called.
   */
  TextView titleView;
  TextView subtitleView;

  public void setSubtitle(String subtitle) {
    subtitleView.setText(subtitle);
  }

  public void setTitle(String title) {
    titleView.setText(title);
  }

  protected Cintillo() {
    super(null);
  }
}
