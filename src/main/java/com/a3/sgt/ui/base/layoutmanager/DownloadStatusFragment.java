/*
 * Shows a bottom-anchored banner with download progress. newInstance stores the download counter,
 * total and percentage as arguments, and onViewCreated reads them back and hands them to
 * updateProgress, which fills the texts and progress bar and sets the host activity's pending
 * flag. showDownloadState then shows a finished or error state and schedules dismiss two seconds
 * later on a handler that onDestroy also clears. dismiss empties the views, tells a
 * DownloadsAbstractActivity host to reset, and removes the fragment. Taps are forwarded to an
 * optional listener.
 */
package com.a3.sgt.ui.base.layoutmanager;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.a3.sgt.R;
import com.a3.sgt.databinding.FragmentDownloadStatusBinding;
import com.a3.sgt.ui.base.BaseFragment;
import com.a3.sgt.ui.base.ChromecastAbstractActivity;
import com.a3.sgt.ui.base.DownloadsAbstractActivity;
import com.a3.sgt.ui.widget.properties.YFractionProperty;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import timber.log.Timber;

public class DownloadStatusFragment extends BaseFragment<FragmentDownloadStatusBinding> {

    /**
     * Created on the thread that constructs the fragment, so the delayed dismiss runs on that
     * thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * Stays 0 until observeLayout's listener runs after the next layout pass.
     */
    private int viewHeight = 0;

    /**
     * Kept in a field so postDelayed and removeCallbacks get the same instance; a new method
     * reference each time would not match in removeCallbacks and the pending dismiss could not be
     * cancelled.
     */
    private Runnable dismissRunnable = this::dismiss;

    /**
     * Set only by newInstance and not stored in the arguments, so a fragment the system recreates
     * has a null listener; the click handlers check for that.
     */
    private DownloadStatusFragmentListener listener;

    /**
     * A tap on the whole content layout means cancel, while only the action button opens the
     * downloads view; binding must already exist, which onViewCreated guarantees.
     */
    private final void setupClickListeners() {
        binding.contentLayout.setOnClickListener(this::onCancelClicked);
        binding.actionButton.setOnClickListener(this::onViewClicked);
    }

    /**
     * Records the click for tracking first, then does nothing more when no listener was supplied.
     */
    private void onCancelClicked(View view) {
        ViewInstrumentation.trackClick(view);
        if (listener != null)
            listener.onCancelDownloads();
    }

    private void onViewClicked(View view) {
        ViewInstrumentation.trackClick(view);
        if (listener != null)
            listener.onViewDownloads();
    }

    /**
     * The three ints go through the argument bundle so they survive recreation; a missing key
     * reads back as 0.
     */
    public static DownloadStatusFragment newInstance(int currentState, int size, int progress, DownloadStatusFragmentListener downloadStatusFragmentListener) {

        Bundle args = new Bundle();
        args.putInt("CURRENT_DOWNLOAD", currentState);
        args.putInt("TOTAL_DOWNLOADS", size);
        args.putInt("CURRENT_PROGRESS", progress);

        DownloadStatusFragment downloadStatusFragment = new DownloadStatusFragment();
        downloadStatusFragment.setArguments(args);
        downloadStatusFragment.listener = downloadStatusFragmentListener;

        return downloadStatusFragment;
    }

    /**
     * The listener fires once on the next layout, stores contentLayout's height and unregisters
     * itself. Every updateProgress call with a DownloadsAbstractActivity host adds another
     * listener, and each removes only itself.
     */
    private void observeLayout() {
        binding.contentLayout.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                       viewHeight = binding.contentLayout.getHeight();
                       binding.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /**
     * Views are cleared only while the fragment is added or visible. Host callbacks and removal
     * are skipped when there is no activity or it is destroyed. commitAllowingStateLoss lets the
     * removal go through even after the activity has saved its state, for example when the
     * two-second timer fires in the background.
     */
    public void dismiss() {
        if(isAdded() || isVisible()) {
            binding.subtitleText.setText("");
            binding.titleText.setText("");
            binding.statusProgress.setProgress(0);
        }

        if (getActivity() != null && !getActivity().isDestroyed()) {

            if (getActivity() instanceof ChromecastAbstractActivity)
                ((DownloadsAbstractActivity) getActivity()).updateContentMargins(false);

            // Clears the pending flag that updateProgress set to true, then lets the host reset
            // its download state.
            if (getActivity() instanceof DownloadsAbstractActivity) {
                ((DownloadsAbstractActivity) getActivity()).setPendingFlag(false);
                ((DownloadsAbstractActivity) getActivity()).onDownloadsReset();
            }

            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    protected FragmentDownloadStatusBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentDownloadStatusBinding.inflate(inflater, container, false);
    }

    /**
     * With true the subtitle shows the downloaded title, the title shows the progress text for
     * 100, the bar fills and the action button is hidden. With false the error title is shown and
     * the title and icon are hidden. Either way a dismiss is posted, and calling this twice posts
     * two.
     */
    public void showDownloadState(boolean isFinished) {
        int completed = 100;
        binding.statusIcon.setVisibility(View.VISIBLE);
        if (isFinished) {
            binding.subtitleText.setText(getString(R.string.downloads_downloaded_title));
            String finished = String.format(getString(R.string.downloads_progress_text), String.valueOf(completed));
            binding.titleText.setText(finished);
            binding.statusProgress.setProgress(completed);
            binding.actionButton.setVisibility(View.GONE);
        } else {
            binding.subtitleText.setText(getString(R.string.downloads_error_title));
            binding.titleText.setVisibility(View.INVISIBLE);
            binding.statusIcon.setVisibility(View.INVISIBLE);
        }
        // onDestroy removes this callback if the fragment is destroyed within the 2000 ms.
        handler.postDelayed(dismissRunnable, 2000);
    }


    /**
     * Example: currentState 3, size 5, progress 40 gives the counter plural with quantity 4
     * formatted with 3, plus a space and the "of" text formatted with 5, a title of the progress
     * text with "40", and the bar at 40. A currentState of 1 or less uses quantity 1 with value 1.
     * A size of 1 or less adds no "of" part.
     */
    public void updateProgress(int currentState, int size, int progress) {
        int nextState = currentState + 1;

        if (getActivity() instanceof DownloadsAbstractActivity) {
            observeLayout();
            ((DownloadsAbstractActivity) getActivity()).setPendingFlag(true);
        }

        String quantity = currentState > 1 ? getResources().getQuantityString(R.plurals.downloads_download_counter, nextState, currentState) : getResources().getQuantityString(R.plurals.downloads_download_counter, 1, 1);
        if (size > 1)
            quantity += " " + String.format(getString(R.string.downloads_of_text), size);

        String finalQuantity = quantity;
        String progressText = String.format(getString(R.string.downloads_progress_text), String.valueOf(progress));

        binding.subtitleText.setText(finalQuantity);
        binding.titleText.setText(progressText);
        binding.statusProgress.setProgress(progress);

        // The icon is only ever made visible here, so a later lower value leaves it shown.
        if (progress == 100)
            binding.statusIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Runs before the view exists and asks the host to adjust its content margins for the banner;
     * dismiss passes false to undo this.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof ChromecastAbstractActivity)
            ((DownloadsAbstractActivity) getActivity()).updateContentMargins(true);
    }

    /**
     * Enter animates YFractionProperty from 1 to 0 and exit from 0 to 1. transit and nextAnim are
     * ignored.
     */
    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        if (enter) {
            return ObjectAnimator.ofFloat(null, new YFractionProperty(), 1, 0);
        } else {
            return ObjectAnimator.ofFloat(null, new YFractionProperty(), 0, 1);
        }
    }

    /**
     * Cancels a pending dismiss so it cannot run on a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(dismissRunnable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The cast requires the container to be a FrameLayout, and bottom gravity pins the banner
        // there before the base class sets up the view.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = Gravity.BOTTOM;
        view.setLayoutParams(layoutParams);
        super.onViewCreated(view, savedInstanceState);

        int currentState = getArguments().getInt("CURRENT_DOWNLOAD");
        int size = getArguments().getInt("TOTAL_DOWNLOADS");
        int progress = getArguments().getInt("CURRENT_PROGRESS");

        Timber.i("totalDownloads " + size);

        setupClickListeners();

        updateProgress(currentState, size, progress);
    }

    /**
     * One callback for each tap target: the action button and the content layout.
     */
    public interface DownloadStatusFragmentListener {
        void onViewDownloads();
        void onCancelDownloads();
    }
}
