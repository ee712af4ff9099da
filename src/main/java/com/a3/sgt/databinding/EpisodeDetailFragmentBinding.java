/*
 * Binds an episode detail layout: a ConstraintLayout root holding an app bar with a multi-line
 * collapsing toolbar, a header ConstraintLayout, an EpisodeDetailView, two FragmentContainerViews,
 * a TabLayout with a ViewPager2, and several FrameLayouts, ImageViews and LinearLayouts. inflate
 * builds the tree from R.layout.episode_detail_fragment and calls bind. bind looks up seventeen
 * required children in a fixed order and throws on the first one missing, plus two separator views
 * that may be absent. Every field is therefore non-null except the two separators.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.detail.episode.view.EpisodeDetailView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public final class EpisodeDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as a plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View centerGuideline;

  /**
   * Holds the ConstraintLayout that bind finds as cl.
   */
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final CollapsingToolbarLayout contentLayout;

  /**
   * Holds the view that bind finds as container; sectionContainer holds the one found as
   * fragmentContainerSectionTop.
   */
  @NonNull
  public final FragmentContainerView secondaryContainer;

  @NonNull
  public final EpisodeDetailView episodeView;

  @NonNull
  public final FragmentContainerView sectionContainer;

  /**
   * firstFrame, secondFrame and thirdFrame hold, in that order, the frames that bind finds as
   * frameLayoutCleanMode, frameLayoutDownloadClip and frameLayoutShare.
   */
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final ImageView imageViewDownloadClip;

  /**
   * Holds the view that bind finds as imageViewShare, while imageViewDownloadClip keeps its lookup
   * name.
   */
  @NonNull
  public final ImageView firstImage;

  /**
   * actionLayout holds layoutIcons and infoLayout holds linearLayoutCast.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * bind stores whatever the lookup returns, so this field and verticalSeparatorMiddle are null
   * when no matching view is found.
   */
  @Nullable
  public final View verticalSeparator;

  @Nullable
  public final View verticalSeparatorMiddle;

  /**
   * Holds the view that bind finds as viewPager2, the last lookup.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * The constructor takes twenty views in the order bind passes them; several parameters of the
   * same type sit next to each other, so an argument swap at the call site would compile
   * unnoticed.
   */
  private EpisodeDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View centerGuideline,
      @NonNull ConstraintLayout cl, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FragmentContainerView container, @NonNull EpisodeDetailView episodeView,
      @NonNull FragmentContainerView fragmentContainerSectionTop,
      @NonNull FrameLayout frameLayoutCleanMode, @NonNull FrameLayout frameLayoutDownloadClip,
      @NonNull FrameLayout frameLayoutShare, @NonNull ImageView imageViewDownloadClip,
      @NonNull ImageView imageViewShare, @NonNull LinearLayout layoutIcons,
      @NonNull LinearLayout linearLayoutCast, @NonNull TabLayout tabs,
      @NonNull MaterialToolbar toolbar, @Nullable View verticalSeparator,
      @Nullable View verticalSeparatorMiddle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBar = appBarLayout;
    this.centerGuideline = centerGuideline;
    this.headerView = cl;
    this.contentLayout = collapsingToolbarLayout;
    this.secondaryContainer = container;
    this.episodeView = episodeView;
    this.sectionContainer = fragmentContainerSectionTop;
    this.firstFrame = frameLayoutCleanMode;
    this.secondFrame = frameLayoutDownloadClip;
    this.thirdFrame = frameLayoutShare;
    this.imageViewDownloadClip = imageViewDownloadClip;
    this.firstImage = imageViewShare;
    this.actionLayout = layoutIcons;
    this.infoLayout = linearLayoutCast;
    this.tabLayout = tabs;
    this.toolbar = toolbar;
    this.verticalSeparator = verticalSeparator;
    this.verticalSeparatorMiddle = verticalSeparatorMiddle;
    this.pager = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed when attachToParent is false; when it is true, addView is called on
    // parent directly.
    View root = inflater.inflate(R.layout.episode_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in ascending ID order, and each required step sets id first. For example, a
      // missing TabLayout ends the block after fourteen successful lookups, with id holding the
      // tabs ID.
      id = 2131361913;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131361930;
      View centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = 2131362157;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = 2131362172;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = 2131362259;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362260;
      EpisodeDetailView episodeView = ViewBindings.findChildViewById(rootView, id);
      if (episodeView == null) {
        break missingId;
      }

      id = 2131362282;
      FragmentContainerView fragmentContainerSectionTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerSectionTop == null) {
        break missingId;
      }

      id = 2131362388;
      FrameLayout frameLayoutCleanMode = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutCleanMode == null) {
        break missingId;
      }

      id = 2131362568;
      FrameLayout frameLayoutDownloadClip = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutDownloadClip == null) {
        break missingId;
      }

      id = 2131362585;
      FrameLayout frameLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutShare == null) {
        break missingId;
      }

      id = 2131362678;
      ImageView imageViewDownloadClip = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownloadClip == null) {
        break missingId;
      }

      id = 2131362834;
      ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = 2131362921;
      LinearLayout layoutIcons = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcons == null) {
        break missingId;
      }

      id = 2131362929;
      LinearLayout linearLayoutCast = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCast == null) {
        break missingId;
      }

      id = 2131363688;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = 2131363913;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The separators are optional and may be null
      View verticalSeparator = ViewBindings.findChildViewById(rootView, 2131364113);

      // Neither separator lookup writes to id, so the error message can only name a required view;
      // the ViewPager2 step after them still sets its own ID.
      View verticalSeparatorMiddle = ViewBindings.findChildViewById(rootView, 2131364130);

      id = 2131364139;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all required lookups succeed; if the
      // root is some other type, the cast throws ClassCastException.
      return new EpisodeDetailFragmentBinding((ConstraintLayout) rootView, appBarLayout,
          centerGuideline, cl, collapsingToolbarLayout, container, episodeView,
          fragmentContainerSectionTop, frameLayoutCleanMode, frameLayoutDownloadClip,
          frameLayoutShare, imageViewDownloadClip, imageViewShare, layoutIcons, linearLayoutCast,
          tabs, toolbar, verticalSeparator, verticalSeparatorMiddle, viewPager2);
    }
    // Reached only through break, so id is the ID of the first required child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
