/*
 * Shows a full-screen, non-cancelable message when playback can't start because of concurrent
 * playback, and reports the user's choice back to the host activity. The factory stores a force
 * flag and an optional text in the arguments. `onViewCreated` reads them to decide whether the
 * force button shows and which text the title gets. `onCreate` injects dependencies by casting the
 * activity to `ConcurrentPlaybackHost`, so the dialog must run inside such an activity. Each click
 * handler tracks an analytics action, passes true or false to `onForcePlaybackResult` on the
 * captured host and then dismisses.
 */
package com.a3.sgt.ui.player.concurrents.notavaiable;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragment;
import com.a3.sgt.ui.tracking.analytics.AnalyticsEvents;
import com.a3.sgt.ui.tracking.analytics.AnalyticsTracker;
import com.a3.sgt.ui.player.ConcurrentPlaybackHost;

public class ConcurrentPlaybackNotAvailableToPlayContentDialogFragment extends BaseDialogFragment {
  @BindView(R.id.dialog_concurrent_playback_title) TextView mPlaybackTitle;
  @BindView(R.id.dialog_concurrent_playback_force_button) TextView mForceButton;
  @BindView(R.id.dialog_concurrent_playback_linearLayout) LinearLayout mLinearLayout;

  /**
   * Host that receives the force or cancel decision; it is assigned only when the attached context
   * implements `ConcurrentPlaybackHost`.
   */
  private ConcurrentPlaybackHost listener;

  public static ConcurrentPlaybackNotAvailableToPlayContentDialogFragment newInstance(
      boolean withForcePlayback, String concurrentTextShow) {
    Bundle args = new Bundle();
    args.putBoolean("with_force_playback", withForcePlayback);
    args.putString("ARG_TEXT_SHOW", concurrentTextShow);
    ConcurrentPlaybackNotAvailableToPlayContentDialogFragment fragment =
        new ConcurrentPlaybackNotAvailableToPlayContentDialogFragment();
    fragment.setArguments(args);
    // Back presses and outside touches don't close the dialog, so it closes through the button
    // handlers, which each report a result.
    fragment.setCancelable(false);
    return fragment;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof ConcurrentPlaybackHost) {
      listener = (ConcurrentPlaybackHost) context;
    }
  }

  /**
   * Same check as the Context variant, for the Activity callback; both assign the same host
   * object.
   */
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (activity instanceof ConcurrentPlaybackHost) {
      listener = (ConcurrentPlaybackHost) activity;
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.dialog_concurrent_playback_info;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inject dependencies through the host activity's component
    ((ConcurrentPlaybackHost) getActivity()).getPlayerComponent().inject(this);
    setStyle(STYLE_NO_TITLE, R.style.DialogTheme_NoTitle_FullScreen);
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    Window window = dialog.getWindow();
    // Stretches the dialog window to both screen dimensions, matching the full-screen theme set in
    // `onCreate`.
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    return dialog;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    String text;
    // A missing arguments bundle would fail here; `newInstance` always sets one.
    if (getArguments().getBoolean("with_force_playback")) {
      mForceButton.setVisibility(View.VISIBLE);
      // `newInstance` always stores the text key, so the default string applies only when
      // `concurrentTextShow` was null; for example, `newInstance(true, null)` shows the force
      // button with `player_concurrent_may_force`.
      text = getArguments().getString("ARG_TEXT_SHOW",
          getString(R.string.player_concurrent_may_force));
    } else {
      mForceButton.setVisibility(View.GONE);
      // Without force, the button is hidden (GONE, taking no space) and a null text falls back to
      // `player_concurrent_exceeded`.
      text = getArguments().getString("ARG_TEXT_SHOW",
          getString(R.string.player_concurrent_exceeded));
    }
    setPlaybackTitle(text);
  }

  private void setPlaybackTitle(String text) {
    mPlaybackTitle.setText(text);
  }

  @OnClick public void onDialogConcurrentPlaybackRejectedDialog() {
    AnalyticsTracker.trackDialogAction(getActivity(), AnalyticsEvents.Action2.CANCEL);
    // Rejecting maps to a false result and the CANCEL analytics action, the same as the close
    // action.
    listener.onForcePlaybackResult(false);
    dismiss();
  }

  @OnClick public void onDialogConcurrentPlaybackForce() {
    AnalyticsTracker.trackDialogAction(getActivity(), AnalyticsEvents.Action2.OK);
    // Only this handler reports true, telling the host to force playback.
    listener.onForcePlaybackResult(true);
    dismiss();
  }

  @OnClick public void onDialogConcurrentPlaybackActionClose() {
    AnalyticsTracker.trackDialogAction(getActivity(), AnalyticsEvents.Action2.CANCEL);
    listener.onForcePlaybackResult(false);
    dismiss();
  }
}
