/*
 * Displays one ad image whose URL arrives through the fragment arguments, and treats a tap on it
 * as a premium request. newInstance stores the URL under ARGUMENT_IMAGE_URL, and onViewCreated
 * reads it back and asks Glide to load it into the bound ImageView. Both onAttach overloads
 * require the host to implement AfterRegisterAdFragment.AfterRegisterAdListener and store it as
 * the callback that onPremiumClick uses.
 */
package com.a3.sgt.ui.usersections.registerconfirmation.afterregisterad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseFragment;
import com.bumptech.glide.Glide;

public class AfterRegisterImageFragment extends BaseFragment {

  private static final String ARGUMENT_IMAGE_URL = "ARGUMENT_IMAGE_URL";

  @BindView(R.id.register_ad_image) ImageView mImageView;

  private AfterRegisterAdFragment.AfterRegisterAdListener callback;

  @Override protected int getLayoutId() {
    return R.layout.fragment_post_register_imagen;
  }

  public static AfterRegisterImageFragment newInstance(String imageURl) {
    Bundle arguments = new Bundle();
    AfterRegisterImageFragment fragment = new AfterRegisterImageFragment();
    // Keeping the URL in the arguments rather than in a field lets it survive the fragment being
    // recreated from saved state.
    arguments.putString(ARGUMENT_IMAGE_URL, imageURl);

    fragment.setArguments(arguments);
    return fragment;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (!(activity instanceof AfterRegisterAdFragment.AfterRegisterAdListener)) {

      throw new RuntimeException(activity.getClass().getName() + " "
          + "must implement "
          + AfterRegisterAdFragment.AfterRegisterAdListener.class.getName());
    }
    callback = (AfterRegisterAdFragment.AfterRegisterAdListener) activity;
  }

  /**
   * Same check as the Activity overload, so the callback is set whichever of the two the fragment
   * framework invokes.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (!(context instanceof AfterRegisterAdFragment.AfterRegisterAdListener)) {

      throw new RuntimeException(context.getClass().getName() + " "
          + "must implement "
          + AfterRegisterAdFragment.AfterRegisterAdListener.class.getName());
    }
    callback = (AfterRegisterAdFragment.AfterRegisterAdListener) context;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // If the fragment was built directly rather than through newInstance, getArguments() returns
    // null and this line throws.
    Glide.with(getActivity()).load(getArguments().get(ARGUMENT_IMAGE_URL)).into(mImageView);
  }

  @OnClick(R.id.register_ad_image) public void onPremiumClick() {
    // The null check covers taps that arrive before onAttach has stored a callback.
    if (callback != null) {
      callback.onPremiumAd();
    }
  }
}
