/*
 * Tag detail screen built on the shared row detail activity: it supplies the view binding,
 * presenter and Dagger component the base class asks for, and customises the ad banner and title.
 * injectDependencies builds the component and fills the presenter field, so getPresenter and
 * getDetailedItemComponent return null until it has run. On tablets, hiding the top ad triggers a
 * deferred update of the row range.
 */
package com.a3.sgt.ui.rowdetail.tagdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.Menu;
import android.view.View;

import com.a3.sgt.R;
import com.a3.sgt.data.model.AdvGoogle;
import com.a3.sgt.databinding.ActivityDetailTagBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.injector.component.DaggerDetailedItemComponent;
import com.a3.sgt.injector.component.DetailedItemComponent;
import com.a3.sgt.injector.module.DetailedItemModule;
import com.a3.sgt.ui.ads.AdType;
import com.a3.sgt.ui.ads.AdsListener;
import com.a3.sgt.ui.ads.AdsSupportFragment;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.rowdetail.RowDetailBaseActivity;
import com.a3.sgt.ui.rowdetail.RowDetailBasePresenter;

import java.util.Locale;

public class TagDetailActivity extends RowDetailBaseActivity<ActivityDetailTagBinding>
        implements
        TagDetailMvpView, AdsListener {

    /**
     * Package-private so TagDetailActivity_MembersInjector can assign it directly.
     */
    TagDetailPresenter presenter;

    private DetailedItemComponent detailedItemComponent;

    /**
     * Builds an intent that opens this screen and carries the series URL as the string extra
     * extra_series_url.
     */
    public static Intent createIntent(Activity activity, String seriesUrl) {
        Intent intent = new Intent(activity, TagDetailActivity.class);
        intent.putExtra("extra_series_url", seriesUrl);
        return intent;
    }

    private void initDeferredLayout() {
        updateRowRange(3, 7);
    }

    @Override
    public void showStartOverOption(LiveChannelViewModel selectedLiveChannel, MediaItemExtension mediaItem) {

    }

    @Override
    protected void setAdvGoogle(AdvGoogle advGoogle) {
        // Tablets get the ROBA1_TABLET ad type and other layouts get MIDDLE1; the activity
        // registers as the listener so onAdHidden can react.
        AdsSupportFragment adsSupportFragment =
                AdsSupportFragment.Companion.newInstance(isTabletLayout() ? AdType.ROBA1_TABLET
                        : AdType.MIDDLE1, advGoogle);
        adsSupportFragment.setListener(this);
        // Without a back stack entry, Back does not undo the ad, and a later call swaps out the
        // previous ad fragment in ads_banner_top.
        replaceFragmentNoBackStack(R.id.ads_banner_top, adsSupportFragment,
                TagDetailActivity.class.getName());
    }

    @Override
    protected void setItemTitle(String seriesTitle) {
        // Upper-cased with the device locale; a null title stays null, which makes setTitle hide
        // the label.
        setTitle(seriesTitle != null ? seriesTitle.toUpperCase(Locale.getDefault()) : null);
    }

    @Override
    protected void setItemImage(String seriesImage) {

    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        detailedItemComponent = DaggerDetailedItemComponent.builder().applicationComponent(applicationComponent)
                .detailedItemModule(new DetailedItemModule(this)).build();
        detailedItemComponent.injectTagDetailActivity(this);
    }

    @Override
    public DetailedItemComponent getDetailedItemComponent() {
        return detailedItemComponent;
    }

    @Override
    protected ActivityDetailTagBinding createViewBinding() {
        return ActivityDetailTagBinding.inflate(getLayoutInflater());
    }

    @Override
    protected RowDetailBasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onAdHidden() {
        if (isTabletLayout()) {
            // Posting defers the row range update to a later pass of this thread's message loop
            // instead of running it inside the ad callback.
            new Handler().post(this::initDeferredLayout);
        }
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onFunnelComplete() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_item, menu);
        return true;
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title is shown in the layout's own label, and super receives an empty string so the
        // standard activity title stays blank; INVISIBLE keeps the label's space in the layout.
        if (title != null) {
            binding.partial.label.setText(title);
            binding.partial.label.setVisibility(View.VISIBLE);
        } else {
            binding.partial.label.setVisibility(View.INVISIBLE);
        }
        super.setTitle("");
    }
}
