/*
 * Shows the recommendation panel inside the player. The fragment is created with a next-episode
 * URL and a recommended-program URL stored as arguments, gets its presenter injected from the host
 * activity's player component, and asks the presenter to load both once the view exists. The
 * presenter reports back through showNextEpisode and showRecommended, which place an item fragment
 * in the right-hand container. A background click asks the player activity to close the panel.
 */
package com.a3.sgt.ui.player.recommended;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseFragment;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.RecommendedViewModel;
import com.a3.sgt.ui.player.ConcurrentPlaybackHost;
import com.a3.sgt.ui.player.PlayerActivity;
import com.a3.sgt.ui.player.recommended.item.ItemRecommendedFragment;

import java.util.List;

public class RecommendedFragment extends BaseFragment implements RecommendedView {
    /**
     * The argument keys written here must match the ones onViewCreated reads back.
     */
    public static RecommendedFragment newInstance(final String nextEpisodeUrl,
                                                  final String recommendedProgramUrl) {
        final RecommendedFragment fragment = new RecommendedFragment();
        final Bundle arguments = new Bundle();
        arguments.putString("ARGUMENT_NEXT_EPISODE_URL", nextEpisodeUrl);
        arguments.putString("ARGUMENT_RECOMMENDED_URL", recommendedProgramUrl);
        fragment.setArguments(arguments);
        return fragment;
    }

    RecommendedPresenter presenter;

    @BindView(R.id.recommended_right)
    ViewGroup mRightContainer;

    private ItemDetailViewModel nextEpisode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ConcurrentPlaybackHost) getActivity()).getPlayerComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Loading starts only after the view exists. Without arguments nothing is requested,
            // and a missing URL is passed on as null.
            presenter.loadRecommendations(arguments.getString("ARGUMENT_NEXT_EPISODE_URL"), arguments.getString("ARGUMENT_RECOMMENDED_URL"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommended_player;
    }

    @Override
    public void showNextEpisode(ItemDetailViewModel next) {
        nextEpisode = next;
        addFragment(R.id.recommended_right, ItemRecommendedFragment.newInstance(next));
    }

    @Override
    public void showRecommended(List<RecommendedViewModel> recommendedList) {
        if (recommendedList != null && recommendedList.size() > 0) {
            // Only the first entry is shown, so a list of three yields one item fragment.
            RecommendedViewModel recommendedModel = recommendedList.get(0);
            // Nothing is added once the activity is gone or finishing.
            if (recommendedModel == null || getActivity() == null || getActivity().isFinishing()) {
                return;
            }

            addFragment(R.id.recommended_right, ItemRecommendedFragment.newInstance(recommendedModel));
        }
    }

    @OnClick
    public void onRecommendBackgroundClick() {
        // Assumes the host is a PlayerActivity, not just any ConcurrentPlaybackHost.
        PlayerActivity activity = (PlayerActivity) getActivity();
        activity.closeRecommended();
    }
}
