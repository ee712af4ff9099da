/*
 * Confirms that the reset request went through and offers one button that returns to login.
 * newIntent stores the same navigation context under the same extra keys as
 * RememberPasswordActivity, and onCreate reads it back into fields. The button click records a
 * tracking event and a funnel entry, then goToNextScreen opens login with the stored origin.
 */
package com.a3.sgt.ui.usersections.login.rememberpassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ActivitySuccessBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.utils.Constants;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class SuccessActivity extends BaseActivity<ActivitySuccessBinding> {

    /**
     * Filled from the intent extras in onCreate. Origin is what goToNextScreen passes to login.
     */
    private Constants.LoginNavigationOrigin origin;
    private String contentId;
    private String videoUrl;
    private int quality;
    private boolean withDrm = false;
    private String packageFilter;

    public static Intent newIntent(Activity activity, Constants.LoginNavigationOrigin origin,
                                   String contentId, String videoUrl, int quality, boolean withDrm, String packageFilter) {
        Intent i = new Intent(activity, SuccessActivity.class);
        i.putExtra("ARGUMENT_ORIGIN", origin);
        i.putExtra("ARGUMENT_ORIGIN", origin);
        i.putExtra("ARGUMENT_CONTENT_ID", contentId);
        i.putExtra("ARGUMENT_VIDEO_URL", videoUrl);
        i.putExtra("ARGUMENT_WITH_DRM", withDrm);
        i.putExtra("ARGUMENT_QUALITY", quality);
        i.putExtra("ARGUMENT_PACKAGE_FILTER", packageFilter);
        return i;
    }

    @Override
    protected ActivitySuccessBinding createViewBinding() {
        return ActivitySuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing origin extra leaves origin null, and that null is then handed to login.
        this.origin = (Constants.LoginNavigationOrigin) getIntent().getSerializableExtra("ARGUMENT_ORIGIN");
        this.contentId = getIntent().getStringExtra("ARGUMENT_CONTENT_ID");
        this.videoUrl = getIntent().getStringExtra("ARGUMENT_VIDEO_URL");
        // Missing extras fall back to false and 0.
        this.withDrm = getIntent().getBooleanExtra("ARGUMENT_WITH_DRM", false);
        this.quality = getIntent().getIntExtra("ARGUMENT_QUALITY", 0);
        this.packageFilter = getIntent().getStringExtra("ARGUMENT_PACKAGE_FILTER");

        setupButtonListener();
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        applicationComponent.getUserComponentBuilder()
                .create()
                .injectSuccessActivity(this);
    }

    // Private methods

    private void setupButtonListener() {
        binding.actionButton.setOnClickListener(this::onNextClick);
    }

    private void onNextClick(View view) {
        ViewInstrumentation.trackClick(view);
        // The funnel entry for password recovery is recorded under the "zonaUsuario" label before
        // navigation starts, so it is logged even if opening login fails.
        LaunchHelper.trackFunnel("zonaUsuario", FunnelLaunch.loginPasswordRecovery());
        goToNextScreen();
    }

    // Public methods

    public void goToNextScreen() {
        // Back to login with the same origin as RememberPasswordActivity. The screen itself is not
        // finished here.
        navigator.openLogin(this, false, origin);
        // This screen slides out to the right while the login screen appears without an animation,
        // matching the reset form's exit.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    }
}
