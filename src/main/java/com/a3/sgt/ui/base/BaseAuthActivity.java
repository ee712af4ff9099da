/*
 * Base for authenticated screens. onCreate has the subclass inject itself through the
 * application's component, locks orientation from the injected landscape flag, and runs the
 * platform onCreate. It then inflates the subclass binding, logs the screen name and caches the
 * container view, which showProgress and hideProgress toggle.
 */
package com.a3.sgt.ui.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.AndroidApplication;
import com.a3.sgt.R;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.utils.FirebaseManager;
import com.google.gson.Gson;

/**
 * Base Activity, all the others authenticated activities must extends this one
 *
 * @param <T> a subclass of the binding classes from ViewBinding library
 */
public abstract class BaseAuthActivity<T extends ViewBinding> extends AppCompatAuthActivity
        implements FatalErrorDialogFragment.FatalErrorInteractionListener {

    protected Gson gson;

    public Navigator navigator;

    FirebaseManager firebaseManager;

    boolean landscape;

    // Necessary for views
    protected T binding;

    protected DialogFragment dialog;
    private View rootView;

    protected abstract void initComponent(ApplicationComponent applicationComponent);

    protected abstract T createBinding();

    /**
     * Reads landscape, so it reflects the injected value only after initComponent has run. False
     * gives portrait.
     */
    private void applyOrientation() {
        if (landscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private ApplicationComponent getApplicationComponent() {
        // Casts the Application object, so the app must run as AndroidApplication or this throws
        // ClassCastException.
        return ((AndroidApplication) getApplication()).getComponent();
    }

    /**
     * Hides the content container with a fade-out, and hideProgress shows it again without
     * animation. Both need a layout with an R.id.container view, because getRootView is null
     * otherwise.
     */
    public void showProgress() {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_out);
        getRootView().setAnimation(anim);
        getRootView().setVisibility(View.GONE);
    }

    public void hideProgress() {
        getRootView().setVisibility(View.VISIBLE);
    }

    protected String getScreenName() {
        return this.getClass().getName();
    }

    protected View getRootView() {
        return rootView;
    }


    protected void bindContentView(){
        binding = createBinding();
        setContentView(binding.getRoot());
    }

    @Override
    public void onRetry() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDialogDismissed() {
        // Nothing yet
    }

    @Override
    public void onTokenExpiredDismissed() {
        // Nothing yet
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come first, because applyOrientation reads landscape and the logging
        // below uses firebaseManager.
        initComponent(getApplicationComponent());
        applyOrientation();
        super.onCreate(savedInstanceState);

        bindContentView();

        firebaseManager.logActivity(getScreenName());
        // Looked up after bindContentView so the view hierarchy exists. findViewById returns null
        // when the layout lacks R.id.container.
        rootView = binding.getRoot().findViewById(R.id.container);
    }

}
