/*
 * Fragment that shows one horizontal row of episodes and routes taps on them. onCreate reads the
 * row arguments, gets its dependencies injected by the host activity and attaches the presenter.
 * onCreateView builds the RecyclerView and asks the presenter to load the row. The presenter
 * answers through the view methods here: showRow fills the adapter, and a tap either opens an
 * episode detail or, for continue-watching rows, goes through a video details fetch that ends in
 * the player, in a cast session, or in a Wi-Fi dialog whose result is replayed from the pending
 * fields.
 */
package com.a3.sgt.ui.row.episodes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.a3.sgt.data.model.Row;
import com.a3.sgt.databinding.FragmentRowEpisodesBinding;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.base.WifiConectionSupportDialog;
import com.a3.sgt.ui.home.HomeActivity;
import com.a3.sgt.ui.model.EpisodeViewModel;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.row.RowDisplayer;
import com.a3.sgt.ui.row.base.RowFragment;
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter;
import com.a3.sgt.ui.row.episodes.adapter.EpisodeAdapter;
import com.a3.sgt.ui.widget.CustomDividerItemDecoration;

import java.util.List;

public class EpisodesRowFragment extends RowFragment<FragmentRowEpisodesBinding> implements EpisodesRowMvpView {

    EpisodesRowPresenter presenter;
    EpisodeAdapter episodeAdapter;
    public Navigator navigator;

    /**
     * Item and extension held while the Wi-Fi dialog is open, so that onActivityResult can replay
     * them once the user accepts.
     */
    private ItemDetailViewModel pendingItem;
    private MediaItemExtension pendingExtension;

    @Override
    protected FragmentRowEpisodesBinding inflateBinding(LayoutInflater inflater, ViewGroup container,
                                                         Bundle savedInstanceState) {
        return FragmentRowEpisodesBinding.inflate(inflater, container, false);
    }

    /**
     * Packs the row data into arguments under fixed keys, so the fragment can be rebuilt from
     * them. onCreate must read the same key strings.
     */
    public static EpisodesRowFragment newInstance(String rowId, String rowTitle,
                                                 String rowUrl, boolean isMainChannel, int position, boolean isRecommended) {
        Bundle args = new Bundle();
        args.putString("ARGUMENT_ID", rowId);
        args.putString("ARGUMENT_TITLE", rowTitle);
        args.putString("ARGUMENT_URL", rowUrl);
        args.putBoolean("ARGUMENT_MAIN_CHANNEL", isMainChannel);
        args.putInt("ARGUMENT_ROW_POSSITION", position);
        args.putBoolean("ARGUMENT_ROW_RECOMMENDED", isRecommended);
        EpisodesRowFragment fragment = new EpisodesRowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // The host activity must implement RowDisplayer, or the cast throws. Injection fills
        // presenter, episodeAdapter and navigator, and it has to happen before any of them is used
        // below.
        if (activity != null) {
            ((RowDisplayer) activity)
                    .getRowsComponent()
                    .injectEpisodesRowFragment(this);

            Bundle args = getArguments();
            if (args != null) {
                rowId = args.getString("ARGUMENT_ID");
                rowTitle = args.getString("ARGUMENT_TITLE");
                String rowUrl = args.getString("ARGUMENT_URL");
                // The row URL is stored through setRowTitle. Later, getRowTitle returns this URL
                // both as the row that loadRow requests and as the target of the see-more
                // navigation.
                presenter.setRowTitle(rowUrl);
                rowPosition = args.getInt("ARGUMENT_ROW_POSSITION");
                isRecommended = args.getBoolean("ARGUMENT_ROW_RECOMMENDED");
            }

            presenter.attachView(this);
        } else {
            showError();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // setupRecyclerView uses the binding, so it must run after the base class has inflated the
        // view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupRecyclerView();
        // Clearing first keeps a recreated view from showing stale episodes before the new load
        // returns.
        episodeAdapter.clear();
        presenter.attachView(this);
        presenter.loadRow();
        return view;
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        final FragmentActivity activity = getActivity();

        DividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(
                getActivity(), layoutManager.getOrientation());
        // The divider drawable is applied only when it resolves. Otherwise the decoration keeps
        // its default divider.
        if (activity != null) {
            Drawable dividerDrawable = ContextCompat.getDrawable(activity,
                    2131231121);
            if (dividerDrawable != null) {
                dividerItemDecoration.setDrawable(dividerDrawable);
            }
        }

        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setHasFixedSize(true);

        // Nested scrolling is off so this horizontal row does not take vertical scroll gestures
        // from a parent scrolling container.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setAdapter(episodeAdapter);
        episodeAdapter.setClickListener(new SeeMoreBaseAdapter.OnItemSeeMoreAdapterClickListener<EpisodeViewModel>() {
            @Override
            public void onItemClick(EpisodeViewModel episode, int position) {
                trackRowClick(episode.getContentId(), episode.getTitle(),
                        position, episode.getSubtitle(), isMainChannel, episode.getRowType());
                // Continue-watching and keep-watching items fetch the video details to start
                // playback directly. Any other row type opens the episode detail page.
                if ((episode.getRowType() == RowViewModel.RowViewModelType.CONTINUE_WATCHING) ||
                        (episode.getRowType() == RowViewModel.RowViewModelType.KEEP_WATCHING)) {

                    presenter.loadVideoDetails(episode.getUrl());
                } else {
                    openEpisodeDetail(episode.getUrl(), episode.isKidz());
                }
            }

            @Override
            public void onSeeMoreClick() {
                // The see-more cell is reported as the adapter's last position. With 10 items it
                // is tracked as position 9.
                trackRowClick("no aplica", "VER TODO",
                        episodeAdapter.getItemCount() - 1, null, isMainChannel, null);
                if (getActivity() != null) {
                    navigator.openDistributive(getActivity(), false,
                            presenter.getRowTitle(), rowTitle, Boolean.FALSE, Boolean.FALSE);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After detaching, presenter callbacks find no view, and every view call in the presenter
        // is guarded against that.
        presenter.detachView();
    }

    @Override
    public void showLoadingOverlay() {
        // The overlay is only shown when the host is a BaseActivity. Any other host makes this a
        // no-op.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingOverlay();
        }
    }

    @Override
    public void hideLoadingOverlay() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoadingOverlay();
        }
    }

    /**
     * Reloads the row from scratch: the adapter is emptied and the same row URL is requested
     * again.
     */
    public void reload() {
        episodeAdapter.clear();
        presenter.loadRow();
    }

    @Override
    public void showRow(Row row, List<EpisodeViewModel> episodes) {
        applyTitleVisibility(row.getHideTitle(), binding.subtitleText, binding.recyclerView, 0);
        // The adapter receives the row's size, type and hide-text flag along with the episodes, so
        // the layout of each item follows the row settings.
        episodeAdapter.setRows(episodes, row.getRowSize(), row.getType(), row.getHasUseHideTextItemRow());
    }

    @Override
    public void openEpisodeDetail(String url, boolean isKidz) {
        navigator.openDetail(getActivity(), url, Navigator.DetailType.EPISODE_DETAIL,
                false, isKidz);
    }

    @Override
    public void openItemDetail(ItemDetailViewModel item, MediaItemExtension mediaItemExtension) {
        // The host is cast to HomeActivity. When a cast session is connected, the item is sent to
        // the cast device instead of the local player.
        if (((HomeActivity)getActivity()).isCastConnected()) {
            ((HomeActivity) getActivity()).castDetailByUrl(mediaItemExtension, item);
        } else {
            navigator.openPlayerItem(getActivity(), mediaItemExtension, item, false);
        }
    }

    @Override
    public void askWifiConfirmation(ItemDetailViewModel item, MediaItemExtension mediaItemExtension) {
        // The tag lookup stops a second dialog from being stacked while one is already showing.
        // The pending fields are only overwritten when a new dialog is actually added.
        if (getFragmentManager() != null && getFragmentManager().findFragmentByTag("TAG_ONLY_WIFY_DIALOG") == null) {
            pendingItem = item;
            pendingExtension = mediaItemExtension;
            Fragment newFragment = WifiConectionSupportDialog.newInstance();
            // Targeting this fragment with request code 1222 routes the dialog's result back to
            // onActivityResult here.
            newFragment.setTargetFragment(this, 1222);
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state. In that case the dialog may be dropped on recreation.
            getFragmentManager().beginTransaction().add(newFragment, "TAG_ONLY_WIFY_DIALOG").commitAllowingStateLoss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the WifiConectionSupportDialog: play the pending item once it was accepted.
        if (requestCode == 1222 && resultCode == Activity.RESULT_OK) {
            openItemDetail(pendingItem, pendingExtension);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
