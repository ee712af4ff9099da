/*
 * Two-button dialog asking the user to log in, in a regular or a premium variant chosen by the
 * arguments. onCreate injects the Navigator through a new user component, and onViewCreated picks
 * the texts from the two flags and wires the buttons. In the premium variant the first button
 * opens the subscriptions page in a web view. Otherwise it opens login, notifies a
 * FunnelDataInterface host unless skipped, and records a funnel event. Both paths dismiss the
 * dialog, and the second button only dismisses.
 */
package com.a3.sgt.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.a3.sgt.databinding.DialogTwoResponsesBinding;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.utils.Constants;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import javax.inject.Inject;

public class LoginRequiredDialog extends BaseDialogFragment<DialogTwoResponsesBinding> {

  @Inject Navigator navigator;
  private FunnelDataInterface funnelListener;
  /**
   * Set through setSkipFunnelCallback. It suppresses onFunnelComplete while login still opens and
   * tracking still runs.
   */
  private boolean skipFunnelCallback = false;
  /**
   * Set to true only when configureTexts handles a premium dialog with the video flag.
   */
  private boolean isPremiumVideo = false;

  public static LoginRequiredDialog newInstance(boolean premiumDialog, boolean isVideo) {
    LoginRequiredDialog dialog = new LoginRequiredDialog();
    Bundle bundle = new Bundle();
    bundle.putBoolean("ARGUMENT_PREMIUM_DIALOG", premiumDialog);
    bundle.putBoolean("ARGUMENT_IS_VIDEO", isVideo);
    dialog.setArguments(bundle);
    return dialog;
  }

  private void navigateToSubscriptions() {
    navigator.openWebViewWithAdditionalData(getActivity(), getString(2131952784),
        "https://www.videoportal.example//usuario/cuenta/suscripcion-y-paquetes",
        false);
  }

  private void onSecondaryClicked(View view) {
    ViewInstrumentation.trackClick(view);
    dismiss();
  }

  private void onPrimaryClicked() {
    // Every argument except isPremiumVideo is a fixed value.
    navigator.openLoginWithPromotion(getActivity(), isPremiumVideo, false, "-1", null, "", null, 0,
        false, Constants.LoginNavigationOrigin.NONE, null, null);
    if (funnelListener != null && !skipFunnelCallback) {
      funnelListener.onFunnelComplete();
    }
    trackAccessPoint(FunnelConstants.AccessPointValue.CONTINUE);
  }

  private void configureTexts() {
    Bundle args = getArguments();
    // With no arguments, the texts stay as the layout defines them.
    if (args != null) {
      boolean isPremiumDialog = args.getBoolean("ARGUMENT_PREMIUM_DIALOG", false);
      // The first text depends on both flags, while the second text and both button labels depend
      // only on the premium flag.
      if (isPremiumDialog) {
        binding.secondText.setText(2131952663);
        if (args.getBoolean("ARGUMENT_IS_VIDEO", false)) {
          binding.firstText.setText(2131952664);
          isPremiumVideo = true;
        } else {
          binding.firstText.setText(2131952662);
        }
        binding.firstButton.setText(2131952660);
        binding.secondButton.setText(2131952661);
      } else {
        binding.secondText.setText(2131952667);
        if (args.getBoolean("ARGUMENT_IS_VIDEO", false)) {
          binding.firstText.setText(2131952668);
        } else {
          binding.firstText.setText(2131952666);
        }
        binding.firstButton.setText(2131952665);
        binding.secondButton.setText(2131951763);
      }
    }
  }

  private void trackAccessPoint(FunnelConstants.AccessPointValue accessPoint) {
    LaunchHelper.trackFunnel("procesoLoginRegistro", FunnelLaunch.loginAccess(accessPoint));
  }

  @Override protected DialogTwoResponsesBinding createBinding(LayoutInflater inflater,
      @Nullable ViewGroup container, Bundle savedInstanceState) {
    return DialogTwoResponsesBinding.inflate(inflater, container, false);
  }

  public void setSkipFunnelCallback(boolean skip) {
    skipFunnelCallback = skip;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof FunnelDataInterface) {
      funnelListener = (FunnelDataInterface) context;
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The cast requires the host to be a BaseActivity. A new user component is created on each
    // call just to inject the navigator.
    BaseActivity activity = (BaseActivity) getActivity();
    activity.getApplicationComponent().userComponentFactory().create().injectLoginRequiredDialog(this);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    configureTexts();
    bindDismissButton();
  }

  private void bindDismissButton() {
    binding.firstButton.setOnClickListener(this::onDismissClicked);
    binding.secondButton.setOnClickListener(this::onSecondaryClicked);
  }

  private void onDismissClicked(View view) {
    ViewInstrumentation.trackClick(view);
    // getBoolean without a default returns false when the key is absent, so such a dialog takes
    // the login path. Both paths dismiss after navigation starts.
    if (getArguments().getBoolean("ARGUMENT_PREMIUM_DIALOG")) {
      navigateToSubscriptions();
    } else {
      onPrimaryClicked();
    }
    dismiss();
  }

}
