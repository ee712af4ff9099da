/*
 * Shows the start-over dialog for a live channel. newInstance stores the media item and channel in
 * the arguments and keeps the listener in memory, onCreate injects the presenter from the host
 * BaseActivity's component, and onViewCreated wires the checkbox and buttons. Ticking the checkbox
 * saves the preference through the presenter, which answers through onStartoverPreferenceSaved.
 * Each button reports the choice to the listener, sends analytics when an activity is attached,
 * and always dismisses the dialog.
 */
package com.a3.sgt.ui.home.dialog;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.a3.sgt.databinding.DialogStartoverliveBinding;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.base.BaseDialogFragment;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import javax.inject.Inject;

import timber.log.Timber;

public class StartoverDialogFragment extends BaseDialogFragment<DialogStartoverliveBinding>
        implements StartoverMvpView {

    @Inject
    StartoverDialogPresenter presenter;

    /**
     * Not stored in the arguments, so a fragment recreated by the system has it null; onDetach
     * also clears it. Both button handlers then skip the callback and analytics but still dismiss.
     */
    private StartoverDialogInteractionListener interactionListener;

    /**
     * Returns an empty string instead of failing when no media item was passed.
     */
    private String getMediaTitle(MediaItemExtension mediaItem) {
        return mediaItem != null
                ? mediaItem.getTitle()
                : "";
    }

    /**
     * Instance a new StartoverDialogFragment with arguments.
     *
     * @param liveChannel    content info
     * @param mediaItem      mediaItem needed
     * @param interactionListener selection listener
     * @return DialogFragment
     */
    public static StartoverDialogFragment newInstance(LiveChannelViewModel liveChannel, MediaItemExtension mediaItem, StartoverDialogInteractionListener interactionListener) {
        // These keys must match the ones read in both button handlers; putParcelable accepts null,
        // and the handlers check the media item before using it.
        Bundle args = new Bundle();
        args.putParcelable("ARGUMENT_MEDIA_ITEM", mediaItem);
        args.putParcelable("ARGUMENT_LIVE_CHANNEL_ITEM", liveChannel);

        StartoverDialogFragment fragment = new StartoverDialogFragment();
        fragment.interactionListener = interactionListener;

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * thirdText toggles the checkbox, secondButton chooses start over, and firstButton chooses
     * continue watching.
     */
    private void bindDismissButton() {
        binding.thirdText.setOnClickListener(this::onToggleCheckbox);
        binding.secondButton.setOnClickListener(this::onStartOverClick);
        binding.firstButton.setOnClickListener(this::onContinueWatchingClick);
    }

    /**
     * Flipping the checkbox fires its change listener, so a tap on the text also saves the
     * preference.
     */
    private void onToggleCheckbox(View view) {
        ViewInstrumentation.trackClick(view);
        binding.checkBox.setChecked(!binding.checkBox.isChecked());
    }
    /**
     * Passes true to the listener; the media item is tracked only when present, while channel
     * metrics, action and event are sent whenever an activity is attached.
     */
    private void onStartOverClick(View view) {
        ViewInstrumentation.trackClick(view);
        if (interactionListener != null && getArguments() != null) {
            LiveChannelViewModel channel = getArguments().getParcelable("ARGUMENT_LIVE_CHANNEL_ITEM");
            MediaItemExtension mediaItem = getArguments().getParcelable("ARGUMENT_MEDIA_ITEM");
            if (mediaItem != null) {
                interactionListener.onStartoverChoice(true, mediaItem);
            }

            if (getActivity() != null) {
                if (mediaItem != null) {
                    LaunchHelper.trackMediaItem(mediaItem, null, false);
                }
                LaunchHelper.setLiveChannelPageMetrics(channel, getMediaTitle(mediaItem));
                LaunchHelper.setAction("interaccion:ver:inicio");
                LaunchHelper.trackActionWithUserInfo(getActivity(), "ClickStartOver", null);
            }
        }
        dismiss();
    }

    /**
     * Mirrors onStartOverClick, passing false and using its own action and event names.
     */
    private void onContinueWatchingClick(View view) {
        ViewInstrumentation.trackClick(view);
        if (interactionListener != null && getArguments() != null) {
            LiveChannelViewModel channel = getArguments().getParcelable("ARGUMENT_LIVE_CHANNEL_ITEM");
            MediaItemExtension mediaItem = getArguments().getParcelable("ARGUMENT_MEDIA_ITEM");
            if (mediaItem != null) {
                interactionListener.onStartoverChoice(false, mediaItem);
            }

            if (getActivity() != null) {
                if (mediaItem != null) {
                    LaunchHelper.trackMediaItem(mediaItem, null, false);
                }
                LaunchHelper.setLiveChannelPageMetrics(channel, getMediaTitle(mediaItem));
                LaunchHelper.setAction("interaccion:ver:continuar");
                LaunchHelper.trackActionWithUserInfo(getActivity(), "ClickContinuarViendo", null);
            }

        }
        dismiss();
    }

    /**
     * Runs on every change in either direction, so unticking saves false.
     */
    private void onPreferenceChanged(CompoundButton compoundButton, boolean checked) {
        presenter.savePreference(checked);
    }

    @Override
    protected DialogStartoverliveBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DialogStartoverliveBinding.inflate(inflater,container,false);
    }

    /**
     * The cast needs the host to be a BaseActivity; injecting here sets presenter before
     * onViewCreated registers the checkbox listener that uses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity())
                .getApplicationComponent()
                .dialogComponentFactory()
                .create()
                .injectStartoverDialogFragment(this);
    }

    @Override
    public void onDetach() {
        // Stops choices from reaching the listener after the fragment leaves its activity.
        super.onDetach();
        interactionListener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // LinkMovementMethod makes links in the text clickable, and a highlight colour of 0
        // (transparent) hides the pressed-link highlight.
        binding.thirdText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.thirdText.setHighlightColor(0);

        binding.checkBox.setOnCheckedChangeListener(this::onPreferenceChanged);

        bindDismissButton();
    }

    /**
     * Only logs the result; nothing is shown to the user.
     */
    @Override
    public void onStartoverPreferenceSaved(boolean isSaved) {
        Timber.i("V4 onSavedStartoverPreference was saved correctly " + isSaved);
    }
}
