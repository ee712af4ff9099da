/*
 * Renders one suggested item inside the player's recommendation panel, from one of two argument
 * kinds. A next-episode argument shows a five-second countdown that then starts that episode
 * through the host. A recommended episode, clip or format is drawn with a matching layout, and
 * tapping its image plays it or, for a format, opens its detail screen. Each add method inflates a
 * card, sets a fixed size when layout params exist, loads images with Glide, sets texts, attaches
 * a click and finally appends the card to mImageContainer. Views come from the generated binding
 * and become null after unbind, which the countdown checks.
 */
package com.a3.sgt.ui.player.recommended.item;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseFragment;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.util.ImageUrlBuilder;
import com.a3.sgt.ui.model.ClipsViewModel;
import com.a3.sgt.ui.model.EpisodeViewModel;
import com.a3.sgt.ui.model.FormatViewModel;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.RecommendedViewModel;
import com.a3.sgt.ui.player.ConcurrentPlaybackHost;
import com.bumptech.glide.Glide;
import com.bumptech.glide.e.f;

import logging.util.Logger;

public class ItemRecommendedFragment extends BaseFragment {

    /**
     * Stores the model under the key that onViewCreated checks first, so this item takes the
     * countdown path.
     */
    public static ItemRecommendedFragment newInstance(ItemDetailViewModel nextEpisode) {
        final ItemRecommendedFragment fragment = new ItemRecommendedFragment();
        final Bundle arguments = new Bundle();
        arguments.putParcelable("ARGUMENT_NEXT_EPISODE", nextEpisode);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Stores the model under a different key; onViewCreated reads it only when no next episode is
     * present.
     */
    public static ItemRecommendedFragment newInstance(RecommendedViewModel viewModel) {
        final ItemRecommendedFragment fragment = new ItemRecommendedFragment();
        final Bundle arguments = new Bundle();
        arguments.putParcelable("ARGUMENT_RECOMMENDED_ITEM", viewModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Nulled on unbind; the countdown timer treats that null as the sign that the view is gone.
     */
    @BindView
    TextView mCountdown;

    @BindView
    TextView mTitle;

    @BindView
    ViewGroup mImageContainer;

    /**
     * Injected in onCreate and used only by format taps; episode and clip taps go through the host
     * instead.
     */
    Navigator launcher;

    /**
     * Built once per fragment and reused for the main image of every card; channel badges use
     * their own options built with channel_default.
     */
    private final f placeholderOptions = new f().g(R.drawable.placeholder).v();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommended_item;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host must implement ConcurrentPlaybackHost; its component injects launcher here,
        // before any view exists.
        super.onCreate(savedInstanceState);
        ((ConcurrentPlaybackHost) getActivity()).getPlayerComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are assumed present, as set by either newInstance; a fragment created
        // otherwise fails on the next line.
        Bundle arguments = getArguments();
        final ItemDetailViewModel nextEpisode = arguments.getParcelable("ARGUMENT_NEXT_EPISODE");
        // Each factory writes a single key, so a null next episode means the recommended path.
        if (nextEpisode != null) {
            startCountdown(nextEpisode);
            addNextItemView(nextEpisode);
        } else {
            showRecommendedTitle();
            RecommendedViewModel recommendedModel = arguments.getParcelable("ARGUMENT_RECOMMENDED_ITEM");
            // A model of any other type, or null, leaves the container empty while the title still
            // reads as a recommendation.
            if (recommendedModel instanceof EpisodeViewModel) {
                addEpisodeView((EpisodeViewModel) recommendedModel);
            } else if (recommendedModel instanceof ClipsViewModel) {
                addClipView((ClipsViewModel) recommendedModel);
            } else if (recommendedModel instanceof FormatViewModel) {
                addFormatView((FormatViewModel) recommendedModel);
            }
        }
    }

    private void addNextItemView(final ItemDetailViewModel nextEpisode) {
        Context context = getActivity();
        // Types other than the two cases keep this initial layout.
        int resource = R.layout.item_player_extra_clip;
        switch (nextEpisode.getType()) {
            case "CLIP":
                resource = R.layout.item_player_extra_episode;
                break;
            case "EPISODE":
                resource = R.layout.item_player_extra_clip;
                break;
            default:
                break;
        }

        // Inflating with the container but without attaching gives the view layout params of the
        // container's type, which are then overridden.
        View itemView = LayoutInflater.from(getActivity())
                .inflate(resource, mImageContainer, false);

        // Fix image container size
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Each card gets the same recommended-image dimensions regardless of the size in its
        // layout; null params are left alone.
        if (layoutParams != null) {
            layoutParams.width = context.getResources()
                    .getDimensionPixelSize(R.dimen.width_player_recommended_image);
            layoutParams.height = context.getResources()
                    .getDimensionPixelSize(R.dimen.height_player_recommended_image);
        }

        itemView.setPadding(0, 0, 0, 0);

        final ImageView imageView = itemView.findViewById(R.id.imageview_player_extra);
        final TextView title = itemView.findViewById(R.id.textview_video_extra_title);
        ImageView channelBug = itemView.findViewById(R.id.imageview_player_extra_episode_channel_badge);

        // Only some layouts contain this badge view, so the lookup can return null and the load is
        // then skipped.
        if (channelBug != null) {
            Glide.b(context)
                    .b(nextEpisode.getChannelImageUrl())
                    .c(f.i(R.drawable.channel_default))
                    .a(channelBug);
        }

        Glide.b(context)
                .b(ImageUrlBuilder.build(nextEpisode.getImageUrl(), 5))
                .c(placeholderOptions)
                .a(imageView);
        title.setText(nextEpisode.getTitle());
        // Tapping the image hands the host the same episode that the countdown would start when it
        // finishes.
        imageView.setOnClickListener(view -> onNextItemClick(nextEpisode, view));

        // Added last, so the card is fully populated before it enters the hierarchy.
        mImageContainer.addView(itemView);
    }

    private void onNextItemClick(ItemDetailViewModel item, View view) {
        ConcurrentPlaybackHost host = (ConcurrentPlaybackHost) getActivity();
        host.playNextEpisode(item);
    }

    private void showRecommendedTitle() {
        mTitle.setText(R.string.recommended_may_interest);
        mTitle.setAllCaps(true);
    }

    private void startCountdown(final ItemDetailViewModel item) {
        mTitle.setText(R.string.recommended_next_timer);
        // Runs for five seconds with one-second ticks; onTick shows the whole seconds left by
        // integer division, so 3999 ms remaining displays 3.
        new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // After unbind this field is null, so ticks stop touching the destroyed view.
                if (mCountdown != null) {
                    mCountdown.setText(String.valueOf(millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                // The whole finish path sits inside the null check, so a fragment whose views were
                // unbound never starts playback.
                if (mCountdown != null) {
                    mCountdown.setText("0");

                    // Also requires the fragment to be attached and visible; a hidden fragment
                    // lets the countdown expire without playing.
                    if (!isDetached() && isVisible()) {
                        ((ConcurrentPlaybackHost) getActivity()).playNextEpisode(item);
                        Logger.tag("ItemRecommendedFragment").log("CountDownTimer finish");
                    }
                }
            }
        }.start();
    }

    private void addEpisodeView(final EpisodeViewModel episodeModel) {
        // The context comes from the activity and is used for dimensions and Glide, so the method
        // needs the fragment attached.
        Context context = getActivity();
        View itemView = LayoutInflater.from(getActivity())
                .inflate(R.layout.item_player_extra_episode, mImageContainer, false);

        // Fix image container size
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = context.getResources()
                    .getDimensionPixelSize(R.dimen.width_player_recommended_image);
            layoutParams.height = context.getResources()
                    .getDimensionPixelSize(R.dimen.height_player_recommended_image);
        }

        itemView.setPadding(0, 0, 0, 0);

        final ImageView imageView = itemView.findViewById(R.id.imageview_player_extra);
        // The episode layout is expected to contain the badge and subtitle views used below.
        final ImageView imageviewChannelBadge = itemView.findViewById(R.id.imageview_player_extra_episode_channel_badge);
        final TextView title = itemView.findViewById(R.id.textview_video_extra_title);
        final TextView subtitle = itemView.findViewById(
                R.id.imageview_player_extra_episode_subtitle);

        Glide.b(context)
                .b(ImageUrlBuilder.build(episodeModel.getImageUrl(),
                        5))
                .c(placeholderOptions)
                .a(imageView);
        title.setText(episodeModel.getTitle());
        subtitle.setText(episodeModel.getSubtitle());

        Glide.b(context)
                .b(episodeModel.getChannelImageUrl())
                .c(f.i(R.drawable.channel_default))
                .a(imageviewChannelBadge);

        // Plays the recommended episode through the host with playEpisode, a different host call
        // from the next-episode path.
        imageView.setOnClickListener(view -> onEpisodeClick(episodeModel, view));

        mImageContainer.addView(itemView);
    }

    private void onEpisodeClick(EpisodeViewModel episodeModel, View view) {
        ConcurrentPlaybackHost host = (ConcurrentPlaybackHost) getActivity();
        host.playEpisode(episodeModel);
    }

    private void addClipView(final ClipsViewModel clipModel) {
        Context context = getActivity();
        View itemView = LayoutInflater.from(getActivity())
                .inflate(R.layout.item_player_extra_clip, mImageContainer, false);

        // Fix image container size
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = context.getResources()
                    .getDimensionPixelSize(R.dimen.width_player_recommended_image);
            layoutParams.height = context.getResources()
                    .getDimensionPixelSize(R.dimen.height_player_recommended_image);
        }

        itemView.setPadding(0, 0, 0, 0);

        // Clip cards have no badge or subtitle; the tap plays the clip through the host.
        final ImageView imageView = itemView.findViewById(R.id.imageview_player_extra);
        final TextView title = itemView.findViewById(R.id.textview_video_extra_title);

        Glide.b(context)
                .b(ImageUrlBuilder.build(clipModel.getImageUrl(),
                        5))
                .c(placeholderOptions)
                .a(imageView);
        title.setText(clipModel.getTitle());

        imageView.setOnClickListener(view -> onClipClick(clipModel, view));

        mImageContainer.addView(itemView);
    }

    private void onClipClick(ClipsViewModel clipsViewModel, View view) {
        ConcurrentPlaybackHost host = (ConcurrentPlaybackHost) getActivity();
        host.playClip(clipsViewModel);
    }

    private void addFormatView(final FormatViewModel formatModel) {
        Context context = getActivity();
        View itemView = LayoutInflater.from(getActivity())
                .inflate(R.layout.item_player_extra_format, mImageContainer, false);

        // Fix image container size
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = context.getResources()
                    .getDimensionPixelSize(R.dimen.width_player_recommended_image);
            layoutParams.height = context.getResources()
                    .getDimensionPixelSize(R.dimen.height_player_recommended_image);
        }

        itemView.setPadding(0, 0, 0, 0);

        final ImageView imageView = itemView.findViewById(R.id.imageview_player_extra);
        // Format cards use their own badge and title ids, distinct from the ids shared by the
        // episode and clip layouts.
        final ImageView imageviewChannelBadge = itemView.findViewById(R.id.imageview_player_extra_format_channel_badge);
        final TextView title = itemView.findViewById(R.id.imageview_player_extra_format_title);

        Glide.b(context)
                .b(ImageUrlBuilder.build(formatModel.getImageUrl(),
                        5))
                .c(placeholderOptions)
                .a(imageView);
        title.setText(formatModel.getTitle());

        Glide.b(context)
                .b(formatModel.getChannelImageUrl())
                .c(f.i(R.drawable.channel_default))
                .a(imageviewChannelBadge);

        imageView.setOnClickListener(view -> onFormatClick(formatModel, view));

        mImageContainer.addView(itemView);
    }

    private void onFormatClick(FormatViewModel formatModel, View view) {
        // Unlike the other cards, a format tap navigates to its detail screen with the format's
        // URL and id instead of starting playback.
        launcher.navigateToDetail(getActivity(),
                formatModel.getDetailUrl(),
                Navigator.DetailType.DEFAULT_DETAIL,
                true,
                formatModel.getFormatId());
    }

}
