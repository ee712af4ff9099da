/*
 * Shows one format's media items as a list, with a header image and title, inside
 * MyAtresplayerActivity. newInstance stores a URL, and this fragment hands it to the base class
 * through getUrl, along with the injected adapter and presenter. The presenter sends header data
 * back through showFormatInfo. Tapping an item opens its episode detail. Swiping an item away asks
 * the presenter to delete it and removes it from the adapter at once. The base class's loading,
 * empty, list-loaded and retry hooks do nothing here, and refresh is reported as disabled.
 */
package com.a3.sgt.ui.myatresplayer.recording;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import com.a3.sgt.R;
import com.a3.sgt.ui.model.FormatInfo;
import com.a3.sgt.ui.model.MediaItem;
import com.a3.sgt.ui.base.adapter.ItemAdapter;
import com.a3.sgt.ui.navigation.DownloadNavigator;
import com.a3.sgt.ui.util.DownloadSwipeCallback;
import com.a3.sgt.ui.util.ImageUrls;
import com.a3.sgt.ui.myatresplayer.MyAtresplayerActivity;
import com.a3.sgt.ui.myatresplayer.adapter.EpisodeAdapter;
import com.a3.sgt.ui.myatresplayer.base.BaseDownloadsFragment;
import com.a3.sgt.ui.myatresplayer.base.MyAtresplayerPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class RecordingFormatFragment extends BaseDownloadsFragment<MediaItem> implements DownloadSwipeCallback.SwipeListener, RecordingFormatView {

    private static final String TAG = "RecordingFormatFragment";

    @Inject EpisodeAdapter episodeAdapter;
    @Inject RecordingFormatPresenter presenter;
    @Inject DownloadNavigator navigator;

    @BindView(R.id.imageview_myatresplayer_format) ImageView formatImageView;
    @BindView(R.id.textview_myatresplayer_format_title) TextView formatTitleTextView;

    /**
     * Set in onCreate from the "ARGUMENT_URL" argument, so getUrl returns null until onCreate has
     * run.
     */
    private String url;

    /**
     * Keeps the URL in the arguments bundle so it is still there when the fragment is recreated;
     * onCreate reads it back under the same key.
     */
    public static RecordingFormatFragment newInstance(final String url) {
        Bundle bundle = new Bundle();
        bundle.putString("ARGUMENT_URL", url);
        RecordingFormatFragment fragment = new RecordingFormatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Injection must come before attachView, because presenter is an injected field and stays
        // null until this line runs.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the fragment having been built by newInstance; with no arguments, getArguments
        // returns null and this line throws.
        url = getArguments().getString("ARGUMENT_URL");
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MyAtresplayerActivity)getActivity()).setSelectedSection(2);
    }

    @Override protected String getUrl() {
        return url;
    }

    @Override protected ItemAdapter getAdapter() {
        return episodeAdapter;
    }

    @Override protected MyAtresplayerPresenter getPresenter() {
        return presenter;
    }

    @Override public void onItemClick(final MediaItem mediaItem, final int position) {
        b.a.a_2.c(TAG + " onClick " + mediaItem);
        navigator.navigateTo(getActivity(), mediaItem.getUrl(), DownloadNavigator.Destination.EPISODE_DETAIL, false);
    }

    @Override protected void setupRecyclerView() {
        super.setupRecyclerView();
        // Needs mRecyclerView, which must already be set up by the base call above; the swipe
        // callback reports back through onSwiped.
        new ItemTouchHelper(new DownloadSwipeCallback(this)).attachToRecyclerView(mRecyclerView);
    }

    @Override public void onSwiped(final RecyclerView.ViewHolder viewHolder) {
        // The item is read before removeItem runs, because after removal the same position holds
        // the next item.
        int position = viewHolder.getAdapterPosition();
        MediaItem mediaItem = (MediaItem) episodeAdapter.getItem(position);
        presenter.deleteItem(mediaItem);
        episodeAdapter.removeItem(position);
    }

    @Override public void showFormatInfo(FormatInfo formatInfo) {
        RequestOptions options = new RequestOptions().t().e(R.drawable.placeholder);
        Glide.with(getActivity())
                .load(ImageUrls.buildImageUrl(formatInfo.getImageUrl(), 7))
                .apply(options)
                .into(formatImageView);
        formatTitleTextView.setText(formatInfo.getTitle());
    }

    @Override protected int getLayoutResId() {
        return R.layout.fragment_myatresplayer_recording_format;
    }

    /**
     * Ignores the base class's loading indicator. This hook and the next three are deliberate
     * no-ops for this screen.
     */
    @Override public void setLoadingVisible(final boolean visible) {
        //Override empty
    }

    @Override public void onEmptyStateShown() {
        //Override empty
    }

    @Override public void onListLoaded() {
        //Override empty
    }

    @Override public void onRetry() {
        //Override empty
    }

    @Override public boolean isRefreshEnabled() {
        return false;
    }
}
