/*
 * Shows an image loaded from a URL and forwards taps on its title text to the host activity
 * through PreRegisterAdListener. onAttach captures the listener and rejects any host that does not
 * implement it with a RuntimeException. onDetach clears it, so taps only reach a currently
 * attached host.
 */
package com.a3.sgt.ui.usersections.register.preregisterad;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a3.sgt.databinding.FragmentPreRegisterAdBinding;
import com.a3.sgt.ui.base.BaseFragment;
import com.a3.sgt.ui.util.Utils;
import com.bumptech.glide.Glide;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class PreRegisterAdFragment extends BaseFragment<FragmentPreRegisterAdBinding> {

    private PreRegisterAdListener listener;

    public interface PreRegisterAdListener {
        void onRegisterAdClicked();
    }

    /**
     * Records the click for instrumentation first, then notifies the host. The null check stops a
     * click that arrives after detach from crashing.
     */
    private void onAdButtonClicked(View v) {
        ViewInstrumentation.trackClick(v);
        if (listener != null) {
            listener.onRegisterAdClicked();
        }
    }

    //region Clicks

    private void setClickListeners() {
        binding.titleText.setOnClickListener(this::onAdButtonClicked);
    }

    //endregion

    //region View methods

    public void loadImage(String url) {
        // Glide.with(this) ties the request to this fragment's lifecycle, so the load is paused
        // and cleared along with the fragment.
        Glide.with(this)
                .load(url)
                .into(binding.imageView);
    }
    //endregion

    //region Lifecycle

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof PreRegisterAdListener))
            throw new RuntimeException(activity.getClass().getName() + " must " +
                    "implement " + PreRegisterAdListener.class.getName());

        this.listener = (PreRegisterAdListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the inherited injected flag is true, the image gets a top padding of
        // Utils.dpToPx(context, 20), and side and bottom padding stay at zero.
        if (injected) {
            binding.imageView.setPadding(0, Utils.dpToPx(view.getContext(), 20), 0, 0);
        }

        setClickListeners();
    }

    //endregion

    //region BaseFragment override
    @Override
    protected FragmentPreRegisterAdBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentPreRegisterAdBinding.inflate(inflater, container, false);
    }
    //endregion

}
