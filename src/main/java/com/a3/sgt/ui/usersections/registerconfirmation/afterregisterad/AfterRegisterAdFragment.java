/*
 * Shows an ad after registration as a pager of images that advances by itself, with premium and
 * close buttons whose clicks go to the host activity. The activity must implement the listener,
 * which is checked when the fragment attaches. The reference is cleared on detach, so later clicks
 * do nothing. Auto-scroll runs between resume and pause, and showImages installs the adapter and
 * starts scrolling again.
 */
package com.a3.sgt.ui.usersections.registerconfirmation.afterregisterad;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseFragment;
import com.a3.sgt.ui.usersections.registerconfirmation.afterregisterad.adapter.AfterRegisterAdPagerAdapter;
import com.a3.sgt.ui.widget.AutoScrollViewPager;

public class AfterRegisterAdFragment extends BaseFragment {

  public interface AfterRegisterAdListener {
    void onCloseAd();
    void onPremiumAd();
  }

  @BindView(R.id.after_register_ad_image) AutoScrollViewPager mViewPagerImage;

  private AfterRegisterAdListener callback;

  @Override protected int getLayoutId() {
    return R.layout.fragment_after_register_ad;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Checking here gives an error that names the required interface, rather than a bare
    // ClassCastException from the cast below.
    if (!(activity instanceof AfterRegisterAdListener)) {

      throw new RuntimeException(activity.getClass().getName() + " " + "must implement " +
          AfterRegisterAdListener.class.getName());
    }
    callback = (AfterRegisterAdListener) activity;
  }

  @Override public void onResume() {
    super.onResume();
    mViewPagerImage.startAutoScroll();
  }

  @Override public void onPause() {
    super.onPause();
    mViewPagerImage.stopAutoScroll();
  }

  @Override public void onDetach() {
    super.onDetach();
    callback = null;
  }

  @OnClick(R.id.button_after_register_ad_premium)
  public void onPremiumClick() {
    if (callback != null) {
      callback.onPremiumAd();
    }
  }

  @OnClick(R.id.button_after_register_ad_close)
  public void onClosePreAdClick() {
    if (callback != null) {
      callback.onCloseAd();
    }
  }

  /**
   * Shows the given ad image URLs in the auto-scrolling pager.
   *
   */
  public void showImages(String[] images) {
    mViewPagerImage.setTurnPageDelay(3000);
    mViewPagerImage.setAdapter(new AfterRegisterAdPagerAdapter(getChildFragmentManager(), images));
    // Starts scrolling here too, because images may arrive after onResume has already started the
    // pager.
    mViewPagerImage.startAutoScroll();
  }
}
