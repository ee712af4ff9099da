/*
 * Confirmation screen shown after registration that forwards clicks and ad callbacks to
 * RegisterConfirmationPresenter. The presenter calls back through the RegisterConfirmationView
 * methods to show progress, ads, errors or navigation. onCreate sets up views, attaches itself to
 * the presenter, passes the optional deeplink, hides the post-registration ad container, and only
 * then requests advertising. onDestroy detaches the presenter. A fatal error shows a
 * non-cancelable dialog, and dismissing it leads to the main screen.
 */
package com.a3.sgt.ui.usersections.registerconfirmation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3.sgt.R;
import com.a3.sgt.injector.component.AppComponent;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.base.FatalErrorDialogFragment;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.util.ScreenUtils;
import com.a3.sgt.ui.usersections.registerconfirmation.afterregisterad.AfterRegisterAdFragment;
import timber.log.Timber;

public class RegisterConfirmationActivity extends BaseActivity
        implements FatalErrorDialogFragment.FatalErrorListener, AfterRegisterAdFragment.AfterRegisterAdListener,
        RegisterConfirmationView {

    private static final String TAG = RegisterConfirmationActivity.class.getSimpleName();
    @Inject RegisterConfirmationPresenter presenter;

    @Inject Navigator navigator;

    @BindView(R.id.register_confirmation_content) View mContent;
    @BindView(R.id.register_post_ad_container) View mPostAdView;

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.registerConfirmationComponentBuilder().build().inject(this);
    }

    /**
     * The extra key must match the one read in onCreate. A null deeplink is stored as-is.
     */
    public static Intent createIntent(Activity activity, String deeplink) {
        Intent intent = new Intent(activity, RegisterConfirmationActivity.class);
        intent.putExtra("ARGUMENT_DEEPLINK_URL", deeplink);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // The presenter is attached before the deeplink and advertising calls, so it can call back
        // into this view while loading.
        presenter.attachView(this);

        Intent intent = getIntent();
        // Only checks that an extras bundle exists. With extras but no deeplink key,
        // getStringExtra passes null to the presenter.
        if (intent.getExtras() != null) {
            presenter.setDeeplinkUrl(intent.getStringExtra("ARGUMENT_DEEPLINK_URL"));
        }

        // The container stays hidden until the presenter calls showPostAdRegister, which expands
        // it.
        mPostAdView.setVisibility(View.GONE);

        presenter.loadAdvertising();
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackScreen("/signup3", "Registro 3");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling methods on a destroyed activity.
        presenter.detachView();
    }

    @Override
    public void navigateToNextScreen() {
        navigator.navigateToMain(RegisterConfirmationActivity.this, true);
    }

    @Override
    public void showPostAdRegister() {
        Timber.d(TAG + "showPostAdRegister: ");
        ScreenUtils.expand(null, mPostAdView);
    }

    @OnClick(R.id.register_confirmation_request_button) public void registerConfirmationOnClick() {
        presenter.onConfirmationClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_confirmation;
    }

    @Override
    public void showProgress() {
        // The content is hidden while progress shows and restored in hideProgress, so the two
        // never appear together.
        mContent.setVisibility(View.GONE);
        super.showProgress();
    }

    @Override
    public void hideProgress() {
        mContent.setVisibility(View.VISIBLE);
        super.hideProgress();
    }

    @Override
    public void showFatalError() {
        FatalErrorDialogFragment fragment = FatalErrorDialogFragment.newInstance(getString(R.string.default_error_ws));
        // Not cancelable, so back or an outside touch cannot close it. Leaving it goes through the
        // dialog's own dismissal, which calls onFatalErrorDismissed.
        fragment.setCancelable(false);
        fragment.show(getFragmentManager(), "TAG_FATAL_ERROR_DIALOG");
    }

    @Override
    public void onFatalErrorDismissed() {
        // Navigates only while a fragment with the dialog's tag is still registered, so a stray
        // callback without the dialog does nothing.
        if (getFragmentManager().findFragmentByTag("TAG_FATAL_ERROR_DIALOG") != null) {
            navigator.navigateToMain(RegisterConfirmationActivity.this, true);
        }
    }

    @Override
    public void onCloseAd() {
        presenter.onCloseAd();
    }

    @Override
    public void onPremiumAd() {
        presenter.onPremiumAd();
    }

    @Override
    public void showPaymentScreen() {
        navigator.openWebView(RegisterConfirmationActivity.this, getString(R.string.payment_title),
                "https://www.player.example/usuario/cuenta/suscripcion-y-paquetes", false);
    }

    @Override
    public void showAfterRegisterAd(String[] images) {
        // Images reach the ad fragment only if one is attached under the after-registering tag.
        // Otherwise they are silently dropped.
        AfterRegisterAdFragment afterAdFragment =
                (AfterRegisterAdFragment) getFragmentManager().findFragmentByTag(getString(R.string.fragment_after_registering));
        if (afterAdFragment != null) {
            afterAdFragment.showImages(images);
        }
    }
}
