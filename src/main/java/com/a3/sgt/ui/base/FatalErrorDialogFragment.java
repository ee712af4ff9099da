/*
 * Error dialog with a message, an optional subtitle, a retry button and a dismiss button. The
 * factories store the texts and a token-expired flag in the arguments. onViewCreated reads them
 * back, fills the views, sizes the message by comparing it to a string resource, and wires the
 * buttons. Callbacks go to a host that implements FatalErrorInteractionListener: retry from the
 * first button, onDialogDismissed from dismissDialog, and onTokenExpiredDismissed on dismissal
 * when the flag is set.
 */
package com.a3.sgt.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.a3.sgt.databinding.DialogFatalErrorBinding;
import com.a3.sgt.ui.util.Utils;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class FatalErrorDialogFragment
    extends BaseDialogFragment<DialogFatalErrorBinding> {

  /**
   * Set in either onAttach overload, and only when the host implements the interface. Otherwise it
   * stays null.
   */
  private FatalErrorInteractionListener errorListener;

  /**
   * Read from the arguments in onViewCreated and false until then.
   */
  private boolean tokenExpired = false;

  public static FatalErrorDialogFragment newInstance(String text) {
    // The null subtitle makes showContent hide the subtitle view.
    return newInstanceWithSubtitle(text, null);
  }

  public static FatalErrorDialogFragment newInstanceWithSubtitle(String text, String subtitle) {
    Bundle args = new Bundle();
    args.putString("ARGUMENT_TITLE", text);
    args.putString("ARGUMENT_SUBTITLE", subtitle);
    FatalErrorDialogFragment fragment = new FatalErrorDialogFragment();
    fragment.setArguments(args);

    return fragment;
  }

  /**
   * Only this factory stores the token-expired flag. The other factories leave it absent, which
   * reads back as false.
   */
  public static FatalErrorDialogFragment newInstanceWithTokenExpired(String text, String subtitle,
      boolean tokenExpired) {
    Bundle args = new Bundle();
    args.putString("ARGUMENT_TITLE", text);
    args.putString("ARGUMENT_SUBTITLE", subtitle);
    args.putBoolean("ARGUMENT_TOKEN_EXPIRED", tokenExpired);
    FatalErrorDialogFragment fragment = new FatalErrorDialogFragment();
    fragment.setArguments(args);

    return fragment;
  }

  /**
   * Changes only the bottom margin, converting marginDp to pixels. With no context attached,
   * nothing is applied.
   */
  private void applyMessageMargin(int marginDp) {
    LinearLayout.LayoutParams params =
        (LinearLayout.LayoutParams) binding.messageView.getLayoutParams();
    Context context = getContext();

    if (context != null) {
      int marginPx = Utils.dpToPx(context, marginDp);
      params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, marginPx);
      binding.messageView.setLayoutParams(params);
    }
  }

  private void applyTitleStyle(String text) {

    // Text equal to this string resource, ignoring case, gets 24sp and a 15dp bottom margin. Any
    // other text gets 14sp and a 0 margin, which also undoes an earlier larger margin.
    if (text.equalsIgnoreCase(getString(2131952898))) {
      binding.messageView.setTextSize(24.0f);

      applyMessageMargin(15);
    }
    else {

      binding.messageView.setTextSize(14.0f);

      applyMessageMargin(0);
    }
  }

  /**
   * Retry leaves the dialog open and only notifies the listener.
   */
  private void onRetryClicked(View view) {
    ViewInstrumentation.trackClick(view);
    if (errorListener != null) {
      errorListener.onRetry();
    }
  }

  @Override
  protected DialogFatalErrorBinding createBinding(LayoutInflater inflater,
      @Nullable ViewGroup container, Bundle savedInstanceState) {
    return DialogFatalErrorBinding.inflate(inflater, container, false);
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof FatalErrorInteractionListener) {
      errorListener = (FatalErrorInteractionListener) context;
    }
  }

  /**
   * The base dismissal runs first, then the listener is told.
   */
  @Override public void dismissDialog() {
    super.dismissDialog();

    if (errorListener != null) {
      errorListener.onDialogDismissed();
    }
  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);

    if (tokenExpired) {
      errorListener.onTokenExpiredDismissed();
    }
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle args = getArguments();
    // The arguments are read without a null check; every factory here sets them.
    tokenExpired = args.getBoolean("ARGUMENT_TOKEN_EXPIRED", false);
    showContent(args.getString("ARGUMENT_TITLE"),
        args.getString("ARGUMENT_SUBTITLE"));
    bindDismissButton();
  }

  private void showContent(String text, String subtitle) {
    binding.messageView.setText(text);
    applyTitleStyle(text);

    if (subtitle != null) {
      binding.titleView.setText(subtitle);
    }
    else {
      binding.titleView.setVisibility(View.GONE);
    }
  }

  private void bindDismissButton() {

    binding.secondButton.setOnClickListener(this::onDismissClicked);
    binding.firstButton.setOnClickListener(this::onRetryClicked);
  }

  private void onDismissClicked(View view) {
    ViewInstrumentation.trackClick(view);
    dismiss();
  }

  /**
   * Activity overload of onAttach, which sets the listener the same way as the Context overload.
   */
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (activity instanceof FatalErrorInteractionListener) {
      errorListener = (FatalErrorInteractionListener) activity;
    }
  }

  public interface FatalErrorInteractionListener {
    void onRetry();

    void onDialogDismissed();

    void onTokenExpiredDismissed();
  }
}
