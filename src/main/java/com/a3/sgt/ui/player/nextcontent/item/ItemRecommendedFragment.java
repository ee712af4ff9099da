/*
 * Shows a single tile in a player panel. The tile is either the next item to play, with a
 * five-second countdown, or one recommended episode, clip or format. onViewCreated reads the
 * fragment arguments and picks the path. Each add*Item method inflates a row layout and sizes it
 * to the rail dimensions. It then loads a cropped image with Glide using the shared rounded-corner
 * options, binds the text, wires a click on the cover image and appends the row to
 * binding.container. Clicks and the end of the countdown hand control to the host activity, which
 * must implement PlayerDisplayer; format clicks go through the injected Navigator instead. The
 * countDownTimer field is the state that the three countdown helpers start, cancel and clear.
 */
package com.a3.sgt.ui.player.nextcontent.item;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3.sgt.R;
import com.a3.sgt.databinding.FragmentRecommendedItemBinding;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithProgressView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.ui.base.BaseFragment;
import com.a3.sgt.ui.model.ClipsViewModel;
import com.a3.sgt.ui.model.EpisodeViewModel;
import com.a3.sgt.ui.model.FormatViewModel;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.RecommendedViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.player.PlayerDisplayer;
import com.a3.sgt.ui.util.Crops;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import javax.inject.Inject;

import timber.log.Timber;

public class ItemRecommendedFragment extends BaseFragment<FragmentRecommendedItemBinding> {

    /**
     * Assigned by ItemRecommendedFragment_MembersInjector during the injection call in onCreate.
     * Only onFormatClicked reads it.
     */
    @Inject
    Navigator navigator;

    /**
     * Set by startCountDown. clearCountDown nulls it, while cancelCountDown stops the timer but
     * keeps the reference.
     */
    private CountDownTimer countDownTimer;
    /**
     * Shared by every cover image load. It shows the vertical placeholder while loading, then
     * applies a center crop followed by corners rounded to a radius of 25 pixels.
     */
    private final RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.drawable.background_placeholder_vertical)
            .transform(new CenterCrop(), new RoundedCorners(25));

    @Override
    protected FragmentRecommendedItemBinding inflateBinding(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false so the inflater does not attach the root to container; container only
        // supplies the layout params.
        return FragmentRecommendedItemBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs after super.onCreate and before any view exists, so navigator is set
        // before a click handler can run. The cast throws ClassCastException if the host activity
        // is not a PlayerDisplayer.
        super.onCreate(savedInstanceState);
        ((PlayerDisplayer) getActivity()).getPlayerComponent().injectItemRecommendedFragment(this);
    }

    @Override
    public void onDestroyView() {
        // Cancels and drops the timer before the view is torn down, so onFinish cannot navigate
        // after the view is gone.
        clearCountDown();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // getArguments() is assumed to be non-null; a missing bundle throws NullPointerException.
        // A next-episode argument takes priority, and the recommended item is only read when it is
        // absent.
        ItemDetailViewModel nextDetailViewModel = arguments.getParcelable("ARGUMENT_NEXT_EPISODE");

        if (nextDetailViewModel != null) {
            startCountDown(nextDetailViewModel);
            addNextEpisodeItem(nextDetailViewModel);
        } else {
            // Recommended mode shows a fixed all-caps header instead of the countdown text, and no
            // timer is started.
            styleRecommendedLabel();
            RecommendedViewModel recommendedItem = arguments.getParcelable("ARGUMENT_RECOMMENDED_ITEM");
            // A missing item or any other subtype adds no row, leaving the container empty under
            // the header.
            if (recommendedItem instanceof EpisodeViewModel) {
                addEpisodeItem((EpisodeViewModel) recommendedItem);
            } else if (recommendedItem instanceof ClipsViewModel) {
                addClipItem((ClipsViewModel) recommendedItem);
            } else if (recommendedItem instanceof FormatViewModel) {
                addFormatItem((FormatViewModel) recommendedItem);
            }

        }
    }

    /**
     * Clip and episode clicks are reported to Conviva's view instrumentation and then forwarded to
     * the host activity, which decides how to show the item.
     */
    private void onClipClicked(ClipsViewModel clipsVM, View view) {
        ViewInstrumentation.trackClick(view);
        ((PlayerDisplayer) getActivity()).showClips(clipsVM);
    }

    private void onEpisodeClicked(EpisodeViewModel episodeVM, View view) {
        ViewInstrumentation.trackClick(view);
        ((PlayerDisplayer) getActivity()).showEpisode(episodeVM);
    }

    private void onFormatClicked(FormatViewModel formatVM, View view) {
        ViewInstrumentation.trackClick(view);
        // Opens the format's detail screen by URL as a default detail. The literal true and the
        // format's kids flag are passed to Navigator unchanged.
        navigator.openDetail(getActivity(), formatVM.getUrl(), Navigator.DetailType.DEFAULT_DETAIL, true, formatVM.isKidz());
    }

    private void onItemDetailClicked(ItemDetailViewModel itemDetailViewModel, View view) {
        ViewInstrumentation.trackClick(view);
        // A click can arrive when no activity is attached; in that case nothing happens. Otherwise
        // the countdown is stopped first, so the timer cannot also call showItemDetailWithProgress
        // for the same item.
        if (getActivity() != null) {
            cancelCountDown();
            ((PlayerDisplayer)getActivity()).showItemDetailWithProgress(itemDetailViewModel, null);
        }
    }

    /**
     * Clip rows use item_rail_position with a plain TextView title. Nothing but the cover image
     * and title is bound.
     */
    private void addClipItem(ClipsViewModel clipVM) {
        Context context = getActivity();
        View recommendedLayout = LayoutInflater.from(getActivity()).inflate(R.layout.item_rail_position,
                binding.container, false);
        ViewGroup.LayoutParams layoutParams = recommendedLayout.getLayoutParams();
        // Overrides the row's size with the rail item dimensions. If inflation produced no params,
        // the layout keeps its own size.
        if (layoutParams != null) {
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.rp_rail_item_horizontal_width);
            layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.default_horizontal_image_rail_item_height);
        }
        recommendedLayout.setPadding(0, 0, 0, 0);
        ImageView imageView = (ImageView) recommendedLayout.findViewById(R.id.image_cover);
        TextView titleRecommended = (TextView) recommendedLayout.findViewById(R.id.titleView);

        // The horizontal image URL goes through Crops.buildCropUrl with crop argument 5 before
        // loading. Every add*Item method uses that same call pattern.
        Glide.with(context)
                .load(Crops.buildCropUrl(clipVM.getImageUrlHorizontal(),
                        5))
                .apply(requestOptions)
                .into(imageView);

        titleRecommended.setText(clipVM.getTitle());

        // Only the cover image gets a click listener here; a tap on the title is not handled by
        // this method.
        imageView.setOnClickListener(view -> onClipClicked(clipVM, view));
        binding.container.addView(recommendedLayout);
    }

    /**
     * Episode rows use item_recommended, whose titleView is a CustomHeadlineTextWithProgressView
     * and which carries a channel badge.
     */
    private void addEpisodeItem(EpisodeViewModel episodeVM) {
        Context context = getActivity();
        View recommendedLayout = LayoutInflater.from(getActivity()).inflate(R.layout.item_recommended,
                binding.container, false);
        ViewGroup.LayoutParams layoutParams = recommendedLayout.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.rp_rail_item_horizontal_width);
            layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.default_horizontal_image_rail_item_height);
        }
        recommendedLayout.setPadding(0, 0, 0, 0);
        ImageView imageView = (ImageView) recommendedLayout.findViewById(R.id.image_cover);
        CustomRowChannelBadgeView channelImageView = recommendedLayout.findViewById(R.id.channel_logo);
        CustomHeadlineTextWithProgressView subtitleRecommended =
            recommendedLayout.findViewById(R.id.titleView);

        Glide.with(context)
                .load(Crops.buildCropUrl(episodeVM.getImageUrlHorizontal(),
                        5))
                .apply(requestOptions)
                .into(imageView);

        // Format title, mono-chapter flag, title, subtitle, row type and progress come from the
        // episode. The two false flags are fixed for every recommended episode.
        subtitleRecommended.bindFromViewModel(
            episodeVM.getFormatTitle(),
            episodeVM.isMonoChapter(),
            episodeVM.getTitle(),
            episodeVM.getSubtitle(),
            episodeVM.getRowType(),
            false,
            episodeVM.getProgressPercentage(),
            false);

        // Channel badge from the shadowed logo URL, with channel_placeholder as the fallback
        // drawable.
        channelImageView.setData(episodeVM.getShadowedChannelImageUrl(),
            R.drawable.channel_placeholder);

        imageView.setOnClickListener(view -> onEpisodeClicked(episodeVM, view));

        binding.container.addView(recommendedLayout);
    }

    /**
     * Format rows use item_recommended_format, which exposes format_title and format_channel_logo
     * rather than the titleView and channel_logo ids used by the other layouts.
     */
    private void addFormatItem(FormatViewModel formatVM) {
        Context context = getActivity();
        View recommendedLayout = LayoutInflater.from(getActivity()).inflate(R.layout.item_recommended_format,
                binding.container, false);
        ViewGroup.LayoutParams layoutParams = recommendedLayout.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.rp_rail_item_horizontal_width);
            layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.default_horizontal_image_rail_item_height);
        }
        recommendedLayout.setPadding(0, 0, 0, 0);
        ImageView imageView = recommendedLayout.findViewById(R.id.image_cover);
        CustomRowChannelBadgeView channelImageView = recommendedLayout.findViewById(R.id.format_channel_logo);
        TextView titleView = recommendedLayout.findViewById(R.id.format_title);

        Glide.with(context)
                .load(Crops.buildCropUrl(formatVM.getImageUrlHorizontal(),
                        5))
                .apply(requestOptions)
                .into(imageView);

        titleView.setText(formatVM.getTitle());

        channelImageView.setData(formatVM.getShadowedChannelImageUrl(), R.drawable.channel_placeholder);

        imageView.setOnClickListener(view -> onFormatClicked(formatVM, view));

        binding.container.addView(recommendedLayout);
    }

    /**
     * Chooses the layout from the detail type string: CLIP gets item_recommended, while EPISODE
     * and any other value keep item_rail_position. getDetailType() must not be null, because a
     * switch on a null String throws NullPointerException.
     */
    private void addNextEpisodeItem(ItemDetailViewModel itemDetailViewModel) {
        Context context = getActivity();
        // Already the EPISODE layout, so the default branch needs no assignment.
        int layoutResourceId = R.layout.item_rail_position;
        switch (itemDetailViewModel.getDetailType()) {
            case "CLIP":
                layoutResourceId = R.layout.item_recommended;
                break;
            case "EPISODE":
                layoutResourceId = R.layout.item_rail_position;
                break;
            default:
                //noop
        }

        View recommendedLayout = LayoutInflater.from(getActivity()).inflate(layoutResourceId, binding.container, false);
        ViewGroup.LayoutParams layoutParams = recommendedLayout.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.rp_rail_item_horizontal_width);
            layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.default_horizontal_image_rail_item_height);
        }
        recommendedLayout.setPadding(0, 0, 0, 0);
        ImageView imageView = (ImageView) recommendedLayout.findViewById(R.id.image_cover);
        TextView titleRecommended = (TextView) recommendedLayout.findViewById(R.id.titleView);
        ImageView channelIcon = recommendedLayout.findViewById(R.id.channel_logo);
        // The chosen layout may have no channel_logo view, so the channel image is only loaded
        // when the view exists.
        if (channelIcon != null) {
            Glide.with(context)
                    .load(itemDetailViewModel.getChannelUrl())
                    .apply(RequestOptions.placeholderOf(R.drawable.channel_placeholder))
                    .into(channelIcon);
        }

        // Uses getImageUrl() rather than a horizontal image URL, still cropped with argument 5 and
        // the shared options.
        Glide.with(context)
                .load(Crops.buildCropUrl(itemDetailViewModel.getImageUrl(),
                        5))
                .apply(requestOptions)
                .into(imageView);

        titleRecommended.setText(itemDetailViewModel.getTitle());

        // Tapping the cover opens the item at once instead of waiting for the countdown.
        imageView.setOnClickListener(view -> onItemDetailClicked(itemDetailViewModel, view));

        binding.container.addView(recommendedLayout);
    }

    /**
     * Shows the counting-down subtitle, then starts a 5000 ms timer that ticks every 1000 ms.
     * onTick writes the whole seconds left using integer division; for example, 3990 ms left shows
     * 3990 / 1000 = 3. onFinish writes 0 and asks the host to show nextEpisode.
     */
    private void startCountDown(ItemDetailViewModel nextEpisode) {
        binding.subtitleView.setText(R.string.recommended_label_counting_down);

        // Stops any earlier timer before the field is overwritten; otherwise the old timer would
        // keep running unreferenced and could also call onFinish.
        cancelCountDown();

        countDownTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (binding.titleView != null) {
                    binding.titleView.setText(String.valueOf(millisUntilFinished / 1000));
                }
            }

            public void onFinish() {
                // Drops the reference first, so a later cancelCountDown or clearCountDown finds
                // nothing to stop.
                clearCountDown();
                if (binding.titleView != null) {
                    binding.titleView.setText(String.valueOf(0));
                    // Navigation happens only while the fragment is attached, visible and has an
                    // activity. Otherwise the countdown simply ends showing 0.
                    if (!isDetached() && isVisible() && getActivity() != null) {
                        ((PlayerDisplayer)getActivity()).showItemDetailWithProgress(
                            nextEpisode, null);
                        Timber.tag("ItemRecommendedFragment").d("CountDownTimer finish");
                    }
                }
            }
        }.start();
    }

    /**
     * Stops the timer but keeps the reference. It is used before replacing the timer and when the
     * user taps the item early.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void styleRecommendedLabel() {
        binding.subtitleView.setText(R.string.recommended_label_title);
        binding.subtitleView.setAllCaps(true);
    }

    /**
     * Cancels and forgets the timer. Once the field is null, further calls do nothing.
     */
    private void clearCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
