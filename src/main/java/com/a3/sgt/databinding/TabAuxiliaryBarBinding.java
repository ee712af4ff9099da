/*
 * Binds an auxiliary bar view tree whose LinearLayout root holds a ButtonSpinner, a DownloadState
 * toggle and an inner top bar. Only bind is offered, so callers pass a view that is already
 * inflated, as TabGridFragmentBinding and TabGridCompactFragmentBinding do with their
 * auxiliary_bar child. Missing children make bind throw with the first absent ID.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.spinner.ButtonSpinner;
import com.a3.sgt.ui.widget.DownloadState;

public final class TabAuxiliaryBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonSpinner spinner;

  /**
   * The field name toogleDownload matches the R.id.toogle_download ID it is looked up under.
   */
  @NonNull
  public final DownloadState toogleDownload;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final LinearLayout auxiliaryBar;

  private TabAuxiliaryBarBinding(@NonNull LinearLayout rootView, @NonNull ButtonSpinner spinner,
      @NonNull DownloadState toogleDownload, @NonNull LinearLayout topBar,
      @NonNull LinearLayout auxiliaryBar) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.toogleDownload = toogleDownload;
    this.topBar = topBar;
    this.auxiliaryBar = auxiliaryBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Needs an inflated view whose children include spinner, toogle_download and top_bar. The root
   * itself is not searched by the child lookups.
   */
  @NonNull
  public static TabAuxiliaryBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are checked in the order spinner, toogle_download, top_bar. Only the first missing one
      // is reported.
      id = R.id.spinner;
      ButtonSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toogle_download;
      DownloadState toogleDownload = ViewBindings.findChildViewById(rootView, id);
      if (toogleDownload == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root layout is also exposed as its own field
      LinearLayout auxiliaryBar = (LinearLayout) rootView;

      // The same cast root is passed twice, so getRoot() and auxiliaryBar return the same object.
      // A root that is not a LinearLayout throws ClassCastException.
      return new TabAuxiliaryBarBinding((LinearLayout) rootView, spinner, toogleDownload, topBar,
          auxiliaryBar);
    }
    // The name resolved here belongs to whichever of the three lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
