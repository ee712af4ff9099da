/*
 * Shows a detail screen whose description panel opens and closes from a switch, with a header
 * image, an ad slot and a cast menu item. initComponent builds a Dagger component and injects the
 * presenter, which getPresenter then hands to the base class. Each onDetailLoaded call binds the
 * views, fills the description, collapses the panel and only then wires the switch, so the toggle
 * works only after a detail has loaded. Tablets also get a column layout, a coloured background
 * and a different ad slot.
 */
package com.a3.sgt.ui.rowdetail.face;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import base.ActivityPresenter;
import base.BaseActivity;

import com.a3.sgt.R;
import com.a3.sgt.data.model.AdvGoogle;
import com.a3.sgt.ui.ads.AdFragment;
import com.a3.sgt.ui.ads.AdSlot;
import com.a3.sgt.ui.ads.DetailContract;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.util.ImageUrls;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.switchmaterial.SwitchMaterial;

import facedetail.FaceDetailPresenter;

import databinding.PremiumCategoryPresenter;

import injection.AppComponent;
import injection.ApplicationComponent;
import injection.DaggerAppComponent;

import javax.inject.Inject;

import modules.ActivityModule;

import logging.Logger2;

import target.ImageTarget;

import transition.Transition;

import tracking.ClickTracker;

public class FaceDetailActivity extends BaseActivity<PremiumCategoryPresenter> implements DetailContract {

    /**
     * Built in initComponent and returned by getComponent, so it is null before initComponent
     * runs.
     */
    private AppComponent component;
    private TextView descriptionView;
    private SwitchMaterial detailInfoSwitch;
    private View detailInfoPanel;

    /**
     * Shared by every header image load; loadImage adds a size override on top of it.
     */
    private final RequestOptions requestOptions = new RequestOptions()
            .d0(R.drawable.placeholder)
            .f()
            .g();

    /**
     * Filled by component.inject in initComponent; until then getPresenter returns null.
     */
    @Inject
    FaceDetailPresenter presenter;

    private static final String EXTRA_SERIES_URL = "extra_series_url";

    public static Intent createIntent(Context context, String seriesUrl) {
        Intent intent = new Intent(context, FaceDetailActivity.class);
        intent.putExtra(EXTRA_SERIES_URL, seriesUrl);
        return intent;
    }

    private void bindViews() {
        // Looked up by id rather than through a binding field; a view of another type throws
        // ClassCastException here, and a missing one leaves null for setupListeners.
        detailInfoSwitch = (SwitchMaterial) binding.getRoot().findViewById(R.id.face_buttons__switch__detail_info);
        detailInfoPanel = binding.contendDescription;
        descriptionView = binding.detailDescription;
    }

    private void setupListeners() {
        detailInfoSwitch.setOnClickListener(this::onDetailInfoToggle);
    }

    /**
     * The listener is set only on detailInfoSwitch, so the view is that switch and the check below
     * reads the state just flipped: unselected becomes selected and the panel becomes visible, and
     * a second click hides it again.
     */
    private void onDetailInfoToggle(View view) {
        ClickTracker.track(view);

        view.setSelected(!view.isSelected());
        // The splash progress is dismissed by the first toggle if it is still showing.
        if (binding.videoSplashProgress.isShown()) {
            binding.videoSplashProgress.setVisibility(View.GONE);
        }
        if (detailInfoSwitch.isSelected()) {
            detailInfoPanel.setVisibility(View.VISIBLE);
        } else {
            detailInfoPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Resets to the collapsed state so each loaded detail starts with the panel hidden and the
     * switch unselected, keeping the two in step.
     */
    private void bindDetailModel(com.a3.sgt.ui.model.ItemDetailViewModel detail) {
        descriptionView.setText(detail.getDescription());
        detailInfoPanel.setVisibility(View.GONE);
        detailInfoSwitch.setSelected(false);
    }

    @Override
    public void onDetailLoaded(ItemDetailViewModel detailInfo, boolean hasPlayList) {
        super.onDetailLoaded(detailInfo, hasPlayList);
        // Views must be bound first because bindDetailModel and setupListeners both use the fields
        // set here; a later load rebinds them and replaces the listener.
        bindViews();
        bindDetailModel(detailInfo);
        setupListeners();
    }

    @Override
    public void onLiveChannelLoaded(LiveChannelViewModel liveChannel, MediaItemExtension mediaItemExtension) {
    }

    @Override
    public void onContentReady() {
        if (isTablet()) {
            // Posted rather than run directly, so the layout change runs after the current
            // message; phones skip it.
            new Handler().post(this::applyColumnLayout);
        }
    }

    private void applyColumnLayout() {
        setColumnLayout(3, 7);
    }

    @Override
    protected ActivityPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean showsActionBar() {
        return true;
    }

    @Override
    protected void setScreenBackground(int color) {
        // Phones ignore the colour, so the background stays unchanged there.
        if (isTablet()) {
            backgroundView.setBackgroundColor(color);
        }
    }

    @Override
    protected void initComponent(ApplicationComponent applicationComponent) {
        component = DaggerAppComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    protected void loadAd(AdvGoogle adv) {
        // Tablets get ROBA1_TABLET and phones MIDDLE1; the fragment is tagged with this class name
        // and reports back through this activity.
        AdSlot adSlot = isTablet() ? AdSlot.ROBA1_TABLET : AdSlot.MIDDLE1;
        AdFragment fragment = AdFragment.Companion.newInstance(adSlot, adv);
        fragment.setAdListener(this);
        addFragment(R.id.frame_adsview, fragment, FaceDetailActivity.class.getName());
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    protected void loadImage(String url) {
        // Width and height both use cartela_imageview_height, truncated to int, so the loaded
        // bitmap is requested square.
        Glide.with(this).asBitmap().load(ImageUrls.buildImageUrl(url, 4)).apply(requestOptions)
                .apply(RequestOptions.overrideOf((int) getResources().getDimension(R.dimen.cartela_imageview_height),
                        (int) getResources().getDimension(R.dimen.cartela_imageview_height)))
                .into(new ImageTarget(headerImage) {

                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        super.onResourceReady(bitmap, transition);
                        // Derive the screen colours from the loaded image
                        Palette.from(bitmap).generate(FaceDetailActivity.this::applyPalette);
                    }
                });
    }

    @Override
    public AppComponent getComponent() {
        return component;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chromecast, menu);
        MenuItem mediaRouteMenuItem = menu.findItem(R.id.media_route_menu_item_a3p);
        // Returning true keeps the inflated cast menu shown.
        setupMediaRouteItem(mediaRouteMenuItem);
        return true;
    }

    @Override
    public void onUnsupportedFeature() {
        Logger2.info("not implemented for funnel and evar86");
    }

    @Override
    public void setTitle(CharSequence title) {
        // The framework title is blanked and the text goes to toolbarTitle instead; showTitle
        // routes here, so when toolbarTitle is null no title appears.
        super.setTitle("");
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    @NonNull
    @Override
    protected PremiumCategoryPresenter createBinding() {
        // The layout inflated here supplies the binding fields that bindViews and
        // onDetailInfoToggle read.
        return PremiumCategoryPresenter.inflate(getLayoutInflater());
    }
}
