/*
 * Shows one live programme as a page. The item, whether it belongs to the main channel and its
 * position travel in the fragment arguments; onCreate reads them back, and they drive what
 * onCreateView displays. A tap, or a start option chosen through DialogCallback, is passed with
 * the stored item to the hosting MenuActivity's openLive. The page counts as live when it is on
 * the main channel or at position 0, which shows a play icon and an animated dot.
 */
package com.a3.sgt.ui.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.MenuActivity;
import com.a3.sgt.ui.base.adapter.ViewClickListener;
import com.a3.sgt.ui.utils.DateUtils;
import com.a3.sgt.ui.home.dialog.DialogCallback;
import com.a3.sgt.ui.model.LiveViewModel;

/**
 * Fragment containing item for opening the live content.
 */
public class LivePageFragment extends Fragment implements DialogCallback {

    // CONSTANTS
    private static final String ARGUMENT_ITEM = "ARGUMENT_ITEM";
    /**
     * Bundle keys; newInstance writes and onCreate reads under the same names.
     */
    private static final String ARGUMENT_MAIN_CHANNEL = "ARGUMENT_MAIN_CHANNEL";
    private static final String ARGUMENT_POSITION = "ARGUMENT_POSITION";

    // BINDED FIELDS
    @BindView(R.id.textview_row_live_item_subtitle) TextView subtitleTextView;
    @BindView(R.id.textview_row_live_item_starting_time) TextView startTimeTextView;
    @BindView(R.id.textview_row_live_item_ending_time) TextView endTimeTextView;
    @BindView(R.id.textview_row_live_item_title) TextView titleTextView;
    @BindView(R.id.imageview_row_live_item_play) ImageView playImageView;
    @BindView(R.id.imageview_row_live_item_dot) View mLiveDot;

    // VARIABLES
    private LiveViewModel liveItem;
    private boolean mainChannel;
    private int position;

    /**
     * Used to create a new fragment instance.
     * @param liveItem live item
     * @param mainChannel channel
     * @param position position
     * @return fragment
     */
    public static LivePageFragment newInstance(LiveViewModel liveItem, boolean mainChannel, int position) {

        // Values go into arguments rather than fields so the framework can restore them when it
        // recreates the fragment.
        LivePageFragment fragment = new LivePageFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGUMENT_ITEM, liveItem);
        arguments.putBoolean(ARGUMENT_MAIN_CHANNEL, mainChannel);
        arguments.putInt(ARGUMENT_POSITION, position);

        fragment.setArguments(arguments);
        return fragment;
    }

    // region LifeCycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the fields keep their defaults: a null item, not the main channel, and
        // position 0.
        if (arguments != null) {
            liveItem = arguments.getParcelable(ARGUMENT_ITEM);
            mainChannel = arguments.getBoolean(ARGUMENT_MAIN_CHANNEL);
            position = arguments.getInt(ARGUMENT_POSITION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.item_row_menu_live, container, false);

        ButterKnife.bind(this, root);

        // With no item, the inflated layout is returned as it is and no click listener is
        // attached.
        if (liveItem != null) {
            // TITLE
            titleTextView.setText(liveItem.getTitle());

            // STARTING TIME
            startTimeTextView.setText(DateUtils.formatDate(liveItem.getStartTime(), "HH:mm"));

            // ENDING TIME
            endTimeTextView.setText(DateUtils.formatDate(liveItem.getEndTime(), "HH:mm"));

            // SUBTITLE
            if (mainChannel && liveItem.getSubtitle() != null) {
                // The subtitle shows only on the main channel and only when present; otherwise it
                // is removed from the layout with GONE.
                subtitleTextView.setVisibility(View.VISIBLE);
                subtitleTextView.setText(liveItem.getSubtitle().getText());

            } else {
                subtitleTextView.setVisibility(View.GONE);
            }

            // ACTION ICON
            if (isLiveChannel()) {
                // Example: mainChannel false and position 2 give a non-live page, so both icons
                // are GONE and no blink animation starts.
                playImageView.setVisibility(View.VISIBLE);
                mLiveDot.setVisibility(View.VISIBLE);
            } else {
                playImageView.setVisibility(View.GONE);
                mLiveDot.setVisibility(View.GONE);

            }

            // CALLBACK INTERFACE
            root.setOnClickListener(new ViewClickListener(this::onLiveViewClicked));
        }

        return root;
    }

    // region OwnMethods

    private void onLiveViewClicked(View view) {
        // Skips the call when the fragment is no longer attached, since openLiveContent needs the
        // activity.
        if (getActivity() != null) {
            openLiveContent(false, true);
        }
    }

    /**
     * The host activity must be a MenuActivity, or the cast throws.
     */
    private void openLiveContent(boolean startFromStartOverLive, boolean shouldShowStartOverLiveLoseDataDialog) {
        ((MenuActivity) getActivity())
                .openLive(liveItem, startFromStartOverLive, shouldShowStartOverLiveLoseDataDialog);
    }

    @Override
    public void onStartOptionSelected(boolean fromStartOverLive) {
        // A tap sends false and true. A choice returned through DialogCallback passes the chosen
        // start mode and false for the dialog flag, so the two paths differ only in these
        // arguments.
        openLiveContent(fromStartOverLive, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isLiveChannel()) {
            // Runs after onCreateView, so mLiveDot is already bound.
            mLiveDot.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.blink));
        }
    }

    private boolean isLiveChannel() {
        return mainChannel || position == 0;
    }

}
