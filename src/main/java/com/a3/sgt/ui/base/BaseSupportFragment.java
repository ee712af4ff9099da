/*
 * Base for view-binding fragments that route errors, dialogs and analytics through a BaseActivity
 * host. onCreateView stores the subclass's binding and onViewCreated finds the disabled_layer
 * overlay that the loading methods toggle. Most methods forward only when getActivity() is
 * non-null, not finishing and a BaseActivity, and otherwise do nothing. createEventParams and
 * isWifiOnlyMode instead fall back to an empty map and false. The wifi dialogs are shown from the
 * fragment itself with this fragment as target, and the request goes to the activity when a dialog
 * with that tag is already present.
 */
package com.a3.sgt.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.R;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.ui.util.metrics.PageMetrics;
import com.a3.sgt.utils.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Provide base fragment functionality for the other fragments to extend.
 */
public abstract class BaseSupportFragment<T extends ViewBinding> extends Fragment {

    /**
     * Inject lazzy.
     */
    protected boolean injected;

    /**
     * The loading view.
     */
    protected View loadingView;

    /**
     * Null until onCreateView runs; set from the subclass's inflateBinding.
     */
    protected T binding;

    /**
     * Show the api error dialog through the activity
     *
     * @param apiErrorType api error type
     * @param message message to show
     */
    public void showApiError(DataManagerError.APIErrorType apiErrorType, String message,
                              FunnelConstants.AccessPointValue accessPointValue,
                             Constants.LoginNavigationOrigin loginNavigationOrigin, String title,
                             int position, boolean isMobile) {
        // Only a live BaseActivity host can handle the error; with any other host, or when
        // detached, the call is dropped without feedback.
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && activity instanceof BaseActivity) {
            ((BaseActivity) getActivity()).handleApiError(apiErrorType,message,
                    accessPointValue, loginNavigationOrigin, title, position, isMobile);
        }
    }

    /**
     * Hide loading view.
     */
    public void hideLoadingOverlay() {
        if (loadingView != null) {
            // The fade animation needs a context, so when detached the overlay is left as it is
            // rather than hidden.
            Context context = getActivity();
            if (context != null) {
                Animation anim = AnimationUtils.loadAnimation(context.getApplicationContext(), android.R.anim.fade_out);
                loadingView.setAnimation(anim);
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    public void showLoadingOverlay() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delegates to the activity.
     */
    public void onDialogDismissed() {
        Activity activity = getActivity();
        // Only forwards; with a host that is not a BaseActivity nothing is shown.
        if (activity != null && !activity.isFinishing() && activity instanceof BaseActivity) {
            ((BaseActivity) getActivity()).onDialogDismissed();
        }
    }

    /**
     * Show the wifi only dialog
     */
    public void showWifiOnlyDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            // When no fragment holds this tag, a new dialog is shown with this fragment registered
            // as its target under request code 1222; when one does, the activity's
            // showWifiOnlyDialog handles the call instead.
            if (activity.getSupportFragmentManager().findFragmentByTag("TAG_ONLY_WIFY_DIALOG") == null) {
                WifiConectionSupportDialog errorDialog = WifiConectionSupportDialog.newInstance();
                errorDialog.setTargetFragment(this, 1222);
                errorDialog.show(activity.getSupportFragmentManager(), "TAG_ONLY_WIFY_DIALOG");
            } else {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).showWifiOnlyDialog();
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    protected abstract T inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public void showWifiDialog(boolean isMobile) {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            // Shares its tag with showWifiOnlyDialog, so at most one of the two dialogs is added
            // from here; this variant passes isMobile to the dialog.
            if (activity.getSupportFragmentManager().findFragmentByTag("TAG_ONLY_WIFY_DIALOG") == null) {
                WifiConectionSupportDialog errorDialog = WifiConectionSupportDialog.newInstanceWithArgs(isMobile, null);
                errorDialog.setTargetFragment(this, 1222);
                errorDialog.show(activity.getSupportFragmentManager(), "TAG_ONLY_WIFY_DIALOG");
            } else {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).showWifiOnlyDialog();
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // disabled_layer is optional: findViewById returns null when the layout lacks it, and both
        // loading methods then do nothing.
        loadingView = binding.getRoot().findViewById(R.id.disabled_layer);
    }


    /**
     * Delegates to the activity.
     */
    public void onDialogCreated() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && activity instanceof BaseActivity) {
            ((BaseActivity) getActivity()).onDialogCreated();
        }
    }

    /**
     * Show the error dialog
     *
     * @param apiErrorType api error type
     * @param message message to show
     */
    public void showError(DataManagerError.APIErrorType apiErrorType, String message) {
        Activity activity = getActivity();
        // Goes to the activity's showApiError, while showErrorDialog below goes to its
        // showErrorDialog; both use the same guards.
        if (activity != null && !activity.isFinishing() && activity instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showApiError(apiErrorType, message);
        }
    }



    public void showErrorDialog(DataManagerError.APIErrorType apiErrorType, String message) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && activity instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showErrorDialog(apiErrorType,message);
        }
    }


    /**
     * Parameters come from the activity's buildNavigationParams; with any other host, or when
     * detached, a new empty HashMap is returned rather than null.
     */
    public final Map<String, String> createEventParams(Pair... params) {
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity)getActivity()).buildNavigationParams(params);
        }
        Map<String, String> m = new HashMap<String, String>();
        return m;
    }

    /**
     * Answers with the host's shouldShowNavBar result; false when detached or when the host is not
     * a BaseActivity.
     */
    public boolean isWifiOnlyMode() {
        if (getActivity() instanceof BaseActivity) {
           return ((BaseActivity)getActivity()).shouldShowNavBar();
        }
        return false;
    }


    public void sendPageMetrics(String pageId, String section, String program) {
        // getContext() is passed as is, so a detached fragment hands null to trackPageView.
        LaunchHelper.trackPageView(new PageMetrics.Builder()
                .setPageId(pageId)
                .setSection(section)
                .setProgram(program)
                .build(), getContext());
    }
}
