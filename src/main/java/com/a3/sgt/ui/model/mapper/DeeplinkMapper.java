/*
 * Turns page-href responses or raw URLs into DeeplinkViewModel objects. The plain mapping copies
 * href, URL and page type. The start variant also reads the autoplay and t query parameters from
 * the URL the caller requested, and the seasonId parameter from the response href, through the
 * private parse helpers. Failures in the autoplay and start-time helpers are logged through Timber
 * and fall back to defaults instead of throwing.
 */
package com.a3.sgt.ui.model.mapper;

import android.net.Uri;

import com.a3.sgt.data.model.GetPageHrefResponse;
import com.a3.sgt.data.model.PageType;
import com.a3.sgt.ui.model.DeeplinkViewModel;

import timber.log.Timber;

public class DeeplinkMapper {

  public DeeplinkMapper() {
    // Empty constructor
  }

  /**
   * Returns false when the URL is null, has no autoplay parameter, or parsing throws.
   * Boolean.parseBoolean yields true only for "true" in any case, so autoplay=1 gives false.
   */
  private boolean parseAutoplay(String url) {
    boolean autoplay = false;
    try {
      if (url != null) {
        Uri uri = Uri.parse(url);
        String autoplayParam = uri.getQueryParameter("autoplay");
        if (autoplayParam != null) {
          autoplay = Boolean.parseBoolean(autoplayParam);
        }
      }
    } catch (Exception exception) {
      Timber.e("autoplay param bad formatting");
    }

    return autoplay;
  }

  /**
   * Unlike the other two helpers this one has no catch; a null URL or a missing parameter gives
   * null.
   */
  private String parseSeasonId(String url) {
    return (url != null) ? Uri.parse(url).getQueryParameter("seasonId") : null;
  }

  /**
   * -1 means no start time was given. For example t=90 gives 90, while t=1m30 makes parseInt
   * throw, which is logged and leaves -1.
   */
  private int parseSecondsToStartVideo(String url) {
    int secondsToStartPlayback = -1;
    try {
      if (url != null) {
        Uri uri = Uri.parse(url);
        String tParam = uri.getQueryParameter("t");
        if (tParam != null) {
          secondsToStartPlayback = Integer.parseInt(tParam);
        }
      }
    } catch (Exception e) {
      Timber.e("secondsToStartVideo bad number formatting to integer");
    }

    return secondsToStartPlayback;
  }

  /**
   * Mapper {@link GetPageHrefResponse} to {@link DeeplinkViewModel}.
   *
   * @param response Response to map.
   * @return Mapped data to viewModel.
   */
  public DeeplinkViewModel toDeeplinkViewModel(GetPageHrefResponse response) {

    // PageType.valueOf throws IllegalArgumentException if the response page type matches no
    // constant name, and NullPointerException if it is null.
    return (new DeeplinkViewModel.Builder())
        .setHref(response.getHref())
        .setRequestedUrl(response.getUrl())
        .setPageType(PageType.valueOf(response.getPageType()))
        .build();
  }

  /**
   * Mapper {@link GetPageHrefResponse} to {@link DeeplinkViewModel}.
   *
   * @param response    Response to map.
   * @param requestedUrl Requested Url.
   * @return Mapped data to viewModel.
   */
  public DeeplinkViewModel toDeeplinkViewModelWithStart(GetPageHrefResponse response,
                                                        String requestedUrl) {

    // Start time and autoplay come from the URL the caller requested, not from the response URL
    // stored in the model.
    int secondsToStartVideo =
        parseSecondsToStartVideo(requestedUrl);

    boolean autoplay = parseAutoplay(requestedUrl);

    // The season id is read from the response href rather than from the requested URL.
    return (new DeeplinkViewModel.Builder())
        .setHref(response.getHref())
        .setRequestedUrl(response.getUrl())
        .setPageType(PageType.valueOf(response.getPageType()))
        .setSecondsToStartVideo(secondsToStartVideo)
        .setAutoplay(autoplay)
        .setSeasonId(parseSeasonId(response.getHref()))
        .build();
  }

  /**
   * Builds a model for a URL that has no server response, fixing the page type to
   * PACKAGES_AND_SUBSCRIPTIONS and using the URL as both href and requested URL.
   */
  public DeeplinkViewModel toDeeplinkViewModelFromUrl(String url) {
    return (new DeeplinkViewModel.Builder())
        .setHref(url)
        .setPageType(PageType.PACKAGES_AND_SUBSCRIPTIONS)
        .setRequestedUrl(url)
        .build();
  }
}
