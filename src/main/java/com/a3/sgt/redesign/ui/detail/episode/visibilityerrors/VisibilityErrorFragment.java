/*
 * Shows the error screen that replaces playback when an episode cannot be watched, picking its
 * icon, texts and button from an error type passed in the fragment arguments. `newInstance` packs
 * the error as an enum ordinal plus an optional serializable detail, and `onViewCreated` unpacks
 * them and branches to one `show*` method. In the VPN case the screen waits for a button label,
 * either from the presenter or directly through `showError`. Button taps go to `sendResult`, which
 * delivers a request code to the target fragment or the host activity. Dependencies are injected
 * in `onAttach` from the `PlayerActivity` component, and any other host makes attachment throw.
 */
package com.a3.sgt.redesign.ui.detail.episode.visibilityerrors;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3.sgt.R;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.ApiVisibilityErrorDetail;
import com.a3.sgt.data.model.ApiVisibilityVpnErrorDetail;
import com.a3.sgt.databinding.FragmentVisibilityErrorBinding;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.base.BaseDialogFragment;
import com.a3.sgt.ui.base.BaseFragment;
import com.a3.sgt.ui.player.PlayerActivity;
import com.a3.sgt.ui.util.TimeUtils;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import javax.inject.Inject;

import timber.log.Timber;

public class VisibilityErrorFragment extends BaseFragment<FragmentVisibilityErrorBinding> implements VisibilityErrorMvpView {

  private static final String TAG = "VisibilityErrorFragment";

  /**
   * The error is stored as an ordinal, so reading it back with `values()` depends on the enum
   * keeping the same constant order.
   */
  private static final String ARGUMENT_VISIBILITY_ERROR = "ARGUMENT_VISIBILITY_ERROR";
  private static final String ARGUMENT_VISIBILITY_DETAIL_ERROR = "ARGUMENT_VISIBILITY_DETAIL_ERROR";

  /**
   * Only used as the first argument to `presenter.loadButtonText`.
   */
  @Inject
  Boolean isTablet;

  @Inject
  VisibilityErrorPresenter presenter;

  @NonNull
  public static VisibilityErrorFragment newInstance(
      @NonNull DataManagerError.APIErrorType visibilityError, ApiVisibilityErrorDetail visibilityErrorDetail) {
    VisibilityErrorFragment instance = new VisibilityErrorFragment();
    instance.setArguments(createArguments(visibilityError, visibilityErrorDetail));
    return instance;
  }

  /**
   * Any error type that is not a `VisibilityAPIError` collapses to the `INTERNAL_ERROR` ordinal,
   * and its detail is not stored at all, so the detail survives only alongside a visibility error.
   */
  @NonNull private static Bundle createArguments(@NonNull DataManagerError.APIErrorType visibilityError,
      ApiVisibilityErrorDetail visibilityErrorDetail) {
    Bundle args = new Bundle();

    if(visibilityError instanceof DataManagerError.VisibilityAPIError) {
      args.putInt(ARGUMENT_VISIBILITY_ERROR,
          ((DataManagerError.VisibilityAPIError) visibilityError).ordinal());

      if (visibilityErrorDetail != null)

        args.putSerializable(ARGUMENT_VISIBILITY_DETAIL_ERROR, visibilityErrorDetail);
    } else {
      args.putInt(ARGUMENT_VISIBILITY_ERROR,
          DataManagerError.VisibilityAPIError.INTERNAL_ERROR.ordinal());
    }

    return args;
  }

  @Override protected FragmentVisibilityErrorBinding inflateBinding(@NonNull LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return FragmentVisibilityErrorBinding.inflate(inflater, container, false);
  }

  @Override public void showError(String buttonText) {
    // Assumes arguments built by `newInstance`; the detail is null whenever none was stored.
    ApiVisibilityErrorDetail visibilityErrorDetail = (ApiVisibilityErrorDetail) getArguments().getSerializable(ARGUMENT_VISIBILITY_DETAIL_ERROR);
    binding.actionText.setText(R.string.retry_error_description);
    binding.actionText.setTextSize(15);
    // A null or empty label falls back to the default retry text, so the direct call
    // `showError("")` still shows a labelled button.
    buttonText = TextUtils.isEmpty(buttonText) ? getString(R.string.retry_action) : buttonText;
    binding.button.setText(buttonText);
    binding.button.setOnClickListener(this::onRetryClick);

    if (visibilityErrorDetail!=null && visibilityErrorDetail instanceof ApiVisibilityVpnErrorDetail) {
      ApiVisibilityVpnErrorDetail vpnDetail =
          (ApiVisibilityVpnErrorDetail) visibilityErrorDetail;
      // The same ISO UTC timestamp is reformatted twice, once into a `dd/MM/yyyy` date and once
      // into a 12-hour time, to fill the two placeholders after the IP.
      binding.titleText.setText(getResources().getString(R.string.vpn_retry_detail_error_description,
          vpnDetail.getIp(),
          TimeUtils.reformatDate(vpnDetail.getTime(), "dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss'Z'"),
          TimeUtils.reformatDate(vpnDetail.getTime(), "hh:mm a", "yyyy-MM-dd'T'HH:mm:ss'Z'")));
      binding.titleText.setVisibility(View.VISIBLE);
    }
    // The consult subtitle is shown even when there is no VPN detail, while the title then keeps
    // whatever visibility the layout gives it.
    binding.subtitleText.setText(R.string.vpn_retry_vpn_consult_description);
    binding.subtitleText.setVisibility(View.VISIBLE);
  }

  /**
   * Both `onAttach` overloads run the same injection. A null host skips it and leaves `presenter`
   * null, which the later null checks tolerate.
   */
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (activity!=null) {
      if (activity instanceof PlayerActivity) {
        ((PlayerActivity) activity).getPlayerComponent().injectVisibilityErrorFragment(this);
      } else {
        throw new RuntimeException(
            activity.toString() + " must implement " + PlayerActivity.class.getName());
      }
    }
  }

  /**
   * Paired with `attachView` in `onViewCreated`, so the presenter never holds a destroyed view.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    if (presenter!=null) {
      presenter.detachView();
    }
  }

  /**
   * The presenter is attached here and detached in onDestroyView, so a recreated view is attached
   * again. Its callbacks still check for a null view before touching the UI.
   */
  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (presenter!=null) {
      presenter.attachView(this);
    }

    // A missing key yields `INTERNAL_ERROR`, which has no case and lands in the default branch. An
    // ordinal outside the enum range throws `ArrayIndexOutOfBoundsException`.
    DataManagerError.VisibilityAPIError error = DataManagerError
        .VisibilityAPIError.values()[getArguments().getInt(ARGUMENT_VISIBILITY_ERROR,
            DataManagerError.VisibilityAPIError.INTERNAL_ERROR.ordinal())];

    switch (error) {
      case ERROR_REGISTERED:
        showRegisteredError();
        break;
      case ERROR_GEOBLOQUED:
        showGeoblockedError();
        break;
      case REQUIRED_PAID:
        showPaidRequiredError();
        break;
      case CHROMECAST_CONNECTED:
        showChromecastError();
        break;
      // Only this branch defers its texts: the button is labelled and wired later, in `showError`.
      case INTERNATIONAL_VPN_ERROR:
        loadButtonText();
        break;
      default:
        showDefaultError();
    }

    // Runs after every branch, so each error screen gets the same background.
    applyBackground();
  }

  /**
   * Without an injected presenter the screen is finished at once with the default retry label.
   */
  private void loadButtonText() {
    if (presenter!=null) {
      presenter.loadButtonText(isTablet, false);
    } else {
      showError("");
    }
  }

  /**
   * Title and subtitle are hidden explicitly because the VPN path may have made them visible.
   */
  private void showRegisteredError() {
    binding.icon.setImageResource(R.drawable.bg_cover_search);
    binding.actionText.setText(R.string.video_register_action);
    binding.button.setText(R.string.video_register_button);
    binding.button.setOnClickListener(this::onRegisterClick);
    binding.subtitleText.setVisibility(View.GONE);
    binding.titleText.setVisibility(View.GONE);
  }

  private void showPaidRequiredError() {
    binding.actionText.setText(R.string.video_reviewer_action);
    binding.button.setText(R.string.video_reviewer_button);
    binding.button.setOnClickListener(this::onSubscribeClick);
    binding.subtitleText.setVisibility(View.GONE);
    binding.titleText.setVisibility(View.GONE);
  }

  private void showGeoblockedError() {
    binding.icon.setImageResource(R.drawable.bg_cover_search);
    binding.actionText.setText(R.string.vpn_detected_action);
    // The button is hidden rather than given a listener, so this screen offers no action.
    binding.button.setVisibility(View.GONE);
    binding.subtitleText.setVisibility(View.GONE);
    binding.titleText.setVisibility(View.GONE);
  }

  /**
   * Unlike the other branches, this one leaves the title and subtitle at their layout visibility.
   */
  private void showChromecastError() {
    binding.icon.setImageResource(R.drawable.cast_error_icon);
    binding.actionText.setText(R.string.chromecast_connected_action);
    binding.button.setVisibility(View.GONE);
  }

  private void showDefaultError() {
    binding.icon.setImageResource(R.drawable.bg_cover_search);
    binding.actionText.setText(R.string.vpn_action_generic);
    binding.button.setVisibility(View.GONE);
    binding.subtitleText.setVisibility(View.GONE);
    binding.titleText.setVisibility(View.GONE);
  }

  /**
   * The background is only set while the fragment is attached to a context.
   */
  private void applyBackground() {
    if (getContext()!=null) {
        binding.container.setBackgroundResource(R.color.player_loading_background);
    }
  }

  // Request codes handed back to the host: 3001 register, 3002 subscribe, 3003 retry.
  private void onRetryClick(View view) {
    ViewInstrumentation.trackClick(view);
    sendResult(3003, Activity.RESULT_OK, null);
  }

  private void onRegisterClick(View v) {
    ViewInstrumentation.trackClick(v);
    sendResult(3001, Activity.RESULT_OK, null);
  }

  private void onSubscribeClick(View v) {
    ViewInstrumentation.trackClick(v);
    sendResult(3002, Activity.RESULT_OK, null);
  }

  /**
   * Receivers are tried in order and only the first match gets the result: target fragment, then a
   * `BaseActivity` host, then a host implementing `BaseDialogListener`. The shown callers always
   * pass `RESULT_OK` and null data.
   */
  private void sendResult(int requestCode, int resultCode, Intent data) {
    if (getTargetFragment()!=null) {
      getTargetFragment().onActivityResult(requestCode, resultCode, data);
    } else if (getActivity() instanceof BaseActivity) {
        ((BaseActivity) getActivity()).onActivityResult(requestCode, resultCode, data);
    } else if (getActivity() instanceof BaseDialogFragment.BaseDialogListener) {
      ((BaseDialogFragment.BaseDialogListener) getActivity()).onActivityResult(requestCode,
          resultCode, data);
    } else {
      // With no receiver the tap has no effect beyond this log line.
      Timber.e(TAG+" sendResult: ERROR: No one receive the result!!!");
    }
  }


  /**
   * Same injection and host check as the `Activity` overload.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (context!=null) {
      if (context instanceof PlayerActivity) {
        ((PlayerActivity) context).getPlayerComponent().injectVisibilityErrorFragment(this);
      } else {
        throw new RuntimeException(
            context.toString() + " must implement " + PlayerActivity.class.getName());
      }
    }
  }
}
