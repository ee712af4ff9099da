/*
 * The contract between the deeplink presenter and the service that acts as its view. The presenter
 * asks for a destination through the navigation callbacks, and routeDeeplink plus the URL helpers
 * let it apply the same resource-based classification rules that the implementation uses.
 */
package com.a3.sgt.ui.deeplink.service;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.DeeplinkViewModel;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.player.MediaItemExtension;

import java.util.List;

/**
 * Extends MvpView, so the presenter can attach and detach an implementation.
 */
public interface DeeplinkServiceMvp extends MvpView{

    void openHomeWithError(DeeplinkViewModel deeplinkViewModel, DataManagerError.VisibilityAPIError visibilityAPIError, String finalPlayType);
    void openVerticalPage(DeeplinkViewModel deeplinkViewModel);
    void openChromeTab(String url);
    void openDeleteAccountCheck(String id);
    void openSplashScreen();
    void openHome();
    void openHomeClearTop();
    void openDetail(DeeplinkViewModel deeplinkViewModel);
    void openDetailVariant(DeeplinkViewModel deeplinkViewModel);
    void openDetailNoSeason(DeeplinkViewModel deeplinkViewModel);
    void openDetailFlagged(DeeplinkViewModel deeplinkViewModel);
    void openDetailWithSeason(DeeplinkViewModel deeplinkViewModel);
    void openPackageSelection();
    void openDetailAutoplay(DeeplinkViewModel deeplinkViewModel);
    void openRestorePassword(String resetPasswordKey);
    void applySecondPhasePrice();
    void openSearchCategory(DeeplinkViewModel deeplinkViewModel);
    void openChannelV2(DeeplinkViewModel deeplinkViewModel);
    void openChannelOrHome(DeeplinkViewModel deeplinkViewModel);
    void openTagsDistrib(DeeplinkViewModel deeplinkViewModel);

    void openLiveChannel(LiveChannelViewModel channel, MediaItemExtension mediaItemExtension);

    void openLiveChannelPlayer(LiveChannelViewModel channel, MediaItemExtension mediaItemExtension);

    /**
     * Receives the excluded list along with the link, so the implementation can check exclusions
     * before any routing.
     */
    void routeDeeplink(String  deeplink, List<String> excluded);

    /**
     * Returns the link with the known scheme and host prefixes removed, leaving the path that the
     * routing rules test.
     */
    String stripDeeplinkPrefix(String deeplink);
    boolean isMainUrl(String url);
    boolean isSearchUrl(String url);
    boolean isAuthUrl(String url);
    boolean isAccountUrl(String url);
}
