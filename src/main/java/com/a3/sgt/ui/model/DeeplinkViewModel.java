/*
 * Describes a resolved deep link: the requested URL, a target href and page type, plus an optional
 * video start offset, autoplay flag and season id. Instances are immutable and made only through
 * Builder. Its build copies the current builder values into a new object, so one builder can
 * produce several snapshots. Any value never set on the builder stays null.
 */
package com.a3.sgt.ui.model;

import androidx.annotation.Nullable;

import com.a3.sgt.data.model.PageType;

@SuppressWarnings("PMD.TooManyMethods")
public final class DeeplinkViewModel {

  private final String mRequestedUrl;
  private final String mHref;
  private final PageType mPageType;
  private final Integer mSecondsToStartVideo;
  private final Boolean mAutoplay;
  private final String mSeasonId;

  private DeeplinkViewModel(final Builder builder) {
    mRequestedUrl = builder.mRequestedUrl;
    mHref = builder.mHref;
    mPageType = builder.mPageType;
    mSecondsToStartVideo = builder.mSecondsToStartVideo;
    mSeasonId = builder.mSeasonId;
    mAutoplay = builder.mAutoplay;
  }

  public String getHref() {
    return mHref;
  }

  public PageType getPageType() {
    return mPageType;
  }

  public String getRequestedUrl() {
    return mRequestedUrl;
  }

  @Nullable
  public String getSeasonId() {
    return mSeasonId;
  }

  /**
   * Null when no start offset was set on the builder.
   */
  public Integer getSecondsToStartVideo() {
    return mSecondsToStartVideo;
  }

  /**
   * Returns the boxed value, which is null when never set, so unboxing it directly would throw.
   */
  public Boolean isAutoplay() {
    return mAutoplay;
  }

  public static class Builder {
    private String mRequestedUrl;
    private String mHref;
    private PageType mPageType;
    /**
     * Public, so callers may assign it directly instead of through setSecondsToStartVideo; the
     * same holds for mAutoplay.
     */
    public Integer mSecondsToStartVideo;
    private String mSeasonId;
    public Boolean mAutoplay;

    public DeeplinkViewModel build() {
      return new DeeplinkViewModel(this);
    }

    public Builder setAutoplay(final Boolean autoplay) {
      mAutoplay = autoplay;
      return this;
    }

    public Builder setHref(final String href) {
      mHref = href;
      return this;
    }

    public Builder setPageType(final PageType pageType) {
      mPageType = pageType;
      return this;
    }

    public Builder setRequestedUrl(final String requestedUrl) {
      mRequestedUrl = requestedUrl;
      return this;
    }

    public Builder setSeasonId(@Nullable final String seasonId) {
      mSeasonId = seasonId;
      return this;
    }

    public Builder setSecondsToStartVideo(final Integer secondsToStartVideo) {
      mSecondsToStartVideo = secondsToStartVideo;
      return this;
    }
  }
}
