/*
 * Shows a dialog screen whose title comes from the arguments set by newInstance, falling back to a
 * string resource. Its single accept button records a KO analytics status and asks the host to
 * leave the player. The host activity supplies both the injection component in onCreate and the
 * exit action used on the click.
 */
package com.a3.sgt.ui.player.concurrents.maxusers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseFragment;
import com.a3.sgt.ui.tracking.analytics.AnalyticsEvents;
import com.a3.sgt.ui.tracking.analytics.AnalyticsTracker;
import com.a3.sgt.ui.player.ConcurrentPlaybackHost;

public class ConcurrentPlaybackExceededMaxUsersFragment extends BaseFragment {

    // Dialog params
    private static final String ARG_TEXT_SHOW = "ARG_TEXT_SHOW";

    @BindView(R.id.dialog_concurrent_playback_title)
    TextView mTitle;

    @BindView(R.id.dialog_concurrent_playback_linearLayout)
    LinearLayout mLinearLayout;

    /**
     * Set in onAttach only when the host implements ConcurrentPlaybackHost; otherwise it stays
     * null.
     */
    private ConcurrentPlaybackHost listener;

    /**
     * Get a instance of ConcurrentPlaybackExceededMaxUsersFragment
     *
     * @return a new instance of ConcurrentPlaybackExceededMaxUsersFragment
     */
    public static ConcurrentPlaybackExceededMaxUsersFragment newInstance(String text) {
        ConcurrentPlaybackExceededMaxUsersFragment fragment = new ConcurrentPlaybackExceededMaxUsersFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT_SHOW, text);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both onAttach overloads assign the listener the same way, so whichever one the platform
     * calls leaves it set.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ConcurrentPlaybackHost) {
            this.listener = (ConcurrentPlaybackHost) context;
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ConcurrentPlaybackHost) {
            this.listener = (ConcurrentPlaybackHost) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast on the next statement needs the activity to be a ConcurrentPlaybackHost; any
        // other host throws ClassCastException during onCreate.
        super.onCreate(savedInstanceState);
        ((ConcurrentPlaybackHost) getActivity()).getPlayerComponent().inject(this);
    }

    @OnClick(R.id.dialog_concurrent_playback_exceeded_aceptar_button)
    public void onDialogConcurrentPlaybackExceededThrowOut() {
        // Analytics is recorded before the host is told to exit the player.
        AnalyticsTracker.track(getActivity(), AnalyticsEvents.Status.KO);
        listener.exitPlayer(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bundle.getString with a default returns the default when the key is missing or mapped to
        // null. So newInstance(null) shows the player_concurrent_exceeded string, while
        // newInstance("Limit reached") shows that text. getArguments() is non-null only when the
        // fragment was built through newInstance.
        showTitle(getArguments().getString(ARG_TEXT_SHOW, getString(R.string.player_concurrent_exceeded)));
    }

    private void showTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.concurrent_playback_info_exceeded;
    }
}
