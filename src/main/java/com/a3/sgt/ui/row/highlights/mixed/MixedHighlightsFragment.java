/*
 * Builds one highlight card: onViewCreated first runs type-specific setup (ticket label, recording
 * info, live progress or claim), then the shared steps for logo, title, description, click targets
 * and image. newInstanceWithFlags stores the item, colour and double-card flag as arguments, and
 * the injected flag then switches layout choices in several setup methods. Live cards get their
 * live and start-over buttons later, when the presenter's start-over check calls
 * setProgressVisible. All widget access goes through mixedBinding, so every setup method depends
 * on onCreateView having run.
 */
package com.a3.sgt.ui.row.highlights.mixed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ItemMixedRowHighlightBinding;
import com.a3.sgt.databinding.ItemRowHighlightBinding;
import com.a3.sgt.ui.model.HighlightViewModel;
import com.a3.sgt.ui.row.RowDisplayer;
import com.a3.sgt.ui.row.highlights.base.item.HighlightsFragment;
import com.a3.sgt.ui.util.Crops;
import com.a3.sgt.utils.ImageType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Highlight card whose layout depends on the item type and on the injected flag, which is true
 * inside the double card. Widgets are reached through mixedBinding, a second binding over the same
 * root view.
 */
public class MixedHighlightsFragment extends HighlightsFragment<ItemRowHighlightBinding> {

  /**
   * Shared by every image load: centre-crop with the highlight placeholder until the image
   * arrives.
   */
  private final RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.highlight_placeholder);
  /**
   * Assigned in onCreateView and null before it; every method below dereferences it without a
   * check.
   */
  private ItemMixedRowHighlightBinding mixedBinding;

  @Override
  protected ItemRowHighlightBinding inflateBinding(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return ItemRowHighlightBinding.inflate(inflater, container, false);
  }

  /**
   * Injection runs before super.onCreate so the dependencies are in place first; the host activity
   * must implement RowDisplayer or the cast fails, and a detached fragment skips injection.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    final FragmentActivity activity = getActivity();
    if (activity != null) {
      ((RowDisplayer) activity).getRowsComponent().injectMixedHighlightsFragment(this);
    }
    super.onCreate(savedInstanceState);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binds the view returned by the base class, so mixedBinding and the base binding refer to the
    // same widgets.
    mixedBinding = ItemMixedRowHighlightBinding.bind(view);
    return view;
  }

  @Override public void onViewCreated(View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    final Context context = view.getContext();

    // Without a type, no section is set up and the layout keeps its default visibilities.
    if (highlight == null || highlight.getType() == null) {
      return;
    }

    //Do the stuff according to the item type
    switch (highlight.getType()) {
      // Recording cards get the ticket label plus channel and start-time info, and their claim
      // headline is hidden.
      case RECORDING:
        setupTicketView();
        setupRecordingView();
        break;
      // Only live cards show the progress placeholder; their action buttons wait for
      // setProgressVisible.
      case LIVE:
        requestContentUrl();
        setupLiveView();
        setupProgress();
        break;
      case PROMOTION:
        setupClaim();
        break;
      // Any other type gets both the ticket label and the claim headline.
      default:
        setupTicketView();
        setupClaim();
        break;
    }

    setupLogo(context);
    setupTitle();
    setupDescription();
    setupClickTargets();
    loadImage(context);
  }

  /**
   * The placeholder section and the progress bar are always shown or hidden together.
   */
  private void setPlaceholderVisibility(int visibility) {
    mixedBinding.sectionLayout8.setVisibility(visibility);
    mixedBinding.progressHighlights.setVisibility(visibility);
  }

  /**
   * A card built this way has the double-card flag false.
   */
  public static MixedHighlightsFragment newInstance(HighlightViewModel item, int color) {
    return newInstanceWithFlags(item, color, false);
  }

  public static MixedHighlightsFragment newInstanceWithFlags(HighlightViewModel item, int color,
      boolean injected) {
    Bundle args = new Bundle();
    args.putParcelable("ARGUMENT_ITEM", item);
    args.putInt("ARGUMENT_COLOR", color);
    args.putBoolean("ARGUMENT_IS_DOUBLE", injected);
    MixedHighlightsFragment fragment = new MixedHighlightsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void loadImage(Context context) {

    String imageUrl = null;
    if (highlight != null && highlight.getImages() != null) {
      // Double cards use the horizontal highlighted image and single cards the vertical one, each
      // with its own crop argument.
      imageUrl = injected
          ? Crops.buildCropUrl(
          highlight.getImages().getImage(ImageType.HORIZONTAL_HIGHLIGHTED), 11)
          : Crops.buildCropUrl(highlight.getImages().getImage(ImageType.VERTICAL_HIGHLIGHTED), 10);
    }
    Glide.with(context)
        .load(imageUrl)
        .apply(requestOptions)
        .into(mixedBinding.imageView1);
  }

  private void setupClaim() {
    // The claim is hidden when missing, or for an episode that sets hideClaimHighlight; in every
    // case the progress placeholder and recording info are hidden.
    if (highlight != null && highlight.getClaim() != null && !(highlight.getType()
        == HighlightViewModel.HighlightType.EPISODE && highlight.getHideClaimHighlight())) {
      mixedBinding.sectionLayout4.setVisibility(View.VISIBLE);
      mixedBinding.headlineText.setVisibility(View.VISIBLE);
      mixedBinding.headlineText.setHeadline(highlight.getClaim(), false);
    } else {
      mixedBinding.sectionLayout4.setVisibility(View.GONE);
    }
    setPlaceholderVisibility(View.GONE);
    mixedBinding.infoHighlights2.setVisibility(View.GONE);
  }

  private void setupRecordingView() {
    mixedBinding.infoHighlights2.setSeriesInfo(highlight.getChannelImageUrl(), highlight.getStartTime());
    mixedBinding.infoHighlights2.setVisibility(View.VISIBLE);
    setPlaceholderVisibility(View.GONE);
    mixedBinding.headlineText.setVisibility(View.GONE);
  }

  private void setupLiveView() {
    mixedBinding.liveLabel.setLive(highlight.getShadowedChannelImageUrl());
    mixedBinding.liveLabel.setVisibility(View.VISIBLE);
    mixedBinding.label.setVisibility(View.GONE);
  }

  private void setupTicketView() {
    mixedBinding.label.bindUiTicket(highlight.getTicket(), highlight.getIsOpen());
    mixedBinding.label.setVisibility(View.VISIBLE);
    mixedBinding.liveLabel.setVisibility(View.GONE);
  }

  private void setupLogo(@NonNull Context context) {
    // Without a logo url, a text logo is used instead: episodes show their subtitle, other types
    // their title.
    if (highlight.getLogoUrl() != null) {
      Glide.with(context)
          .load(highlight.getLogoUrl())
          .fitCenter()
          .into(mixedBinding.imageView2);
      mixedBinding.textView3.setVisibility(View.GONE);
      mixedBinding.imageView2.setVisibility(View.VISIBLE);
    } else {
      final String logoText;
      if (highlight.getType() == HighlightViewModel.HighlightType.EPISODE) {
        logoText = highlight.getSubtitle();
      } else {
        logoText = highlight.getTitle();
      }
      mixedBinding.textView3.setText(logoText);
      mixedBinding.textView3.setVisibility(View.VISIBLE);
      mixedBinding.imageView2.setVisibility(View.GONE);
    }
  }

  private void setupProgress() {
    // The progress bar spans from the highlight's start time to its end time.
    mixedBinding.progressHighlights.setTimeRange(highlight.getStartTime(), highlight.getEndTime());
    setPlaceholderVisibility(View.VISIBLE);
    mixedBinding.headlineText.setVisibility(View.GONE);
    mixedBinding.infoHighlights2.setVisibility(View.GONE);
  }

  private void setupTitle() {
    String category = null;
    String typeIcon = null;
    // PROMOTION uses its own title setter and returns before setHighlight. LIVE and RECORDING
    // leave category null on double cards. typeIcon is always passed as null.
    switch (highlight.getType()) {
      case PROMOTION:
        mixedBinding.infoHighlights1.setTitleText(highlight.getTitle(), injected);
        return;
      case LIVE:
        if (!injected) {
          category = highlight.getTitle();
        }
        break;
      case EPISODE:
      case VIDEO:
        category = highlight.getTitle();
        break;
      case RECORDING:
        if (!injected) {
          category = getString(R.string.live_still);
        }
        break;
      default:
        category = highlight.getCategory();
    }
    // getAgeRating is dereferenced directly, so every non-promotion highlight needs an age rating.
    mixedBinding.infoHighlights1.setHighlight(highlight.getType(), category, highlight.getGenre(),
        highlight.getAgeRating().getAgeDisplay(), highlight.getChannelImageUrl(), typeIcon);
  }

  private void setupDescription() {
    // Only double cards show a description: live cards use textView2 and the rest textView1.
    // Single cards, or cards with no description, hide both.
    if (injected && highlight.getDescription() != null) {
      switch (highlight.getType()) {
        case LIVE:
          mixedBinding.textView2.setText(highlight.getDescription());
          mixedBinding.textView2.setVisibility(View.VISIBLE);
          break;
        default:
          mixedBinding.textView1.setText(highlight.getDescription());
          mixedBinding.textView1.setVisibility(View.VISIBLE);
          break;
      }
    } else {
      mixedBinding.textView1.setVisibility(View.GONE);
      mixedBinding.textView2.setVisibility(View.GONE);
    }
  }

  /**
   * Double live cards leave button2 unset, because their buttons come from setProgressVisible.
   * Single live cards tag the content layout with TAG_CLICK_LIVE before attaching the shared
   * listener; other single cards drop the button section and make the whole content clickable.
   */
  private void setupClickTargets() {
    if (injected) {
      mixedBinding.sectionLayout1.setVisibility(View.VISIBLE);
      switch (highlight.getType()) {
        case PROMOTION:
          setupPromotionButton();
          setupActionButton();
          break;
        case AGGREGATOR:
          mixedBinding.button2.setText(getString(R.string.all_highlights));
          setupActionButton();
          break;
        case LIVE:
          break;
        default:
          mixedBinding.button2.setText(getButtonLabel());
          setupActionButton();
          break;
      }
    } else {
      if (highlight != null && highlight.getType() == HighlightViewModel.HighlightType.LIVE) {
        setClickTag(mixedBinding.contentLayout, "TAG_CLICK_LIVE");
      } else {
        mixedBinding.sectionLayout1.setVisibility(View.GONE);
        mixedBinding.contentLayout.setOnClickListener(clickListener);
      }
    }
  }

  private void setupPromotionButton() {
    mixedBinding.button2.setIcon(null);
    // The icon is removed, and the label falls back to the promotion_buy string when no button
    // text is given.
    mixedBinding.button2.setText(highlight.getButtonText() != null ? highlight.getButtonText()
        : getString(R.string.promotion_buy));
  }

  private String getButtonLabel() {
    // Podcasts get the listen_now label and everything else gets live_still.
    return highlight.getIsPodcast() ? getString(R.string.listen_now) : getString(R.string.live_still);
  }

  /**
   * Shows sectionLayout3 and hides sectionLayout2, the opposite of what setProgressVisible does.
   */
  private void setupActionButton() {
    mixedBinding.button2.setOnClickListener(clickListener);
    mixedBinding.sectionLayout2.setVisibility(View.GONE);
    mixedBinding.sectionLayout3.setVisibility(View.VISIBLE);
  }

  private void setClickTag(View view, String tag) {
    // The tag is set on the same view the listener is attached to, so the click handler can read
    // it from the clicked view.
    view.setTag(tag);
    view.setOnClickListener(clickListener);
  }

  /**
   * button1 is always tagged for live play. Example: with startover false only that button
   * remains, and button3 is gone; with true, button3 is also tagged for start-over and shown.
   */
  @Override public void setProgressVisible(boolean startover) {
    setClickTag(mixedBinding.button1, "TAG_CLICK_LIVE");
    if (startover) {
      setClickTag(mixedBinding.button3, "TAG_CLICK_START_OVER");
      mixedBinding.button3.setVisibility(View.VISIBLE);
    } else {
      mixedBinding.button3.setVisibility(View.GONE);
    }
    mixedBinding.sectionLayout1.setVisibility(View.VISIBLE);
    mixedBinding.sectionLayout2.setVisibility(View.VISIBLE);
    mixedBinding.sectionLayout3.setVisibility(View.GONE);
  }
}
