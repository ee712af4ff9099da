/*
 * Base for fragments built on view binding: onCreateView asks the subclass for a binding and
 * returns its root, then onViewCreated looks up the disabled_layer overlay in that root, which the
 * two loading methods show and hide. The two error callbacks forward to the host when it is a
 * BaseActivity. With any other host they add a FatalErrorDialogFragment under a fixed tag, unless
 * a fragment with that tag already exists. The host must still be alive for this; a missing,
 * finishing or destroyed activity makes both callbacks do nothing.
 */
package com.a3.sgt.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.R;

/**
 * Provide base fragment functionality for the other fragments to extend.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    protected boolean injected;
    /**
     * Null until onCreateView runs; set from the subclass's inflateBinding.
     */
    protected T binding;

    /**
     * The loading view.
     */
    protected View loadingView;


    /**
     * Fades the overlay out and sets it to GONE so it takes no layout space; getActivity() is
     * dereferenced unchecked, so call only while attached.
     */
    public void hideLoading() {
        if (loadingView != null) {
            Animation anim = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), android.R.anim.fade_out);
            loadingView.setAnimation(anim);
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * No-op when the layout has no disabled_layer view.
     */
    public void showLoadingOverlay() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fragment strategy for site does no respond.
     */
    public void onDialogDismissed() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) getActivity()).onDialogDismissed();
            } else {
                // The tag lookup keeps repeated calls from stacking a second dialog;
                // commitAllowingStateLoss lets the add go through even after state was saved, at
                // the cost that it may not survive a restore.
                if (getFragmentManager().findFragmentByTag("TAG_WS_ERROR_DIALOG") == null) {
                    FatalErrorDialogFragment errorDialog = FatalErrorDialogFragment.newInstance(getString(R.string.error_site_not_respond));
                    getFragmentManager().beginTransaction().add(errorDialog, "TAG_WS_ERROR_DIALOG").commitAllowingStateLoss();
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inflateBinding must return non-null, because getRoot() is called here and onViewCreated
        // reads binding again.
        binding = inflateBinding(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    protected abstract T inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // disabled_layer is optional: findViewById returns null when the layout lacks it, and both
        // loading methods then do nothing.
        loadingView = binding.getRoot().findViewById(R.id.disabled_layer);
    }

    /**
     * Fragment strategy for Authentication Fault.
     */
    public void onDialogCreated() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) getActivity()).onDialogCreated();
            } else {
                // Uses its own tag, so a token error dialog can be shown while a site error dialog
                // is already present.
                if (getFragmentManager().findFragmentByTag("TAG_TOKEN_ERROR_DIALOG") == null) {
                    FatalErrorDialogFragment errorDialog = FatalErrorDialogFragment.newInstanceWithSubtitle(
                            getString(R.string.fragment_token_error_dialog_title),
                            getString(R.string.fragment_token_error_dialog_subtitle));
                    getFragmentManager().beginTransaction().add(errorDialog, "TAG_TOKEN_ERROR_DIALOG").commitAllowingStateLoss();
                }
            }
        }
    }
}
