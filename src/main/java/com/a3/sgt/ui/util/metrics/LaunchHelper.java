/*
 * Collects analytics values in one shared static map and sends them to Adobe Mobile Core as screen
 * states and actions. The map holds keys such as "evarN", "propN", "listN", purchase and consent
 * keys. Page, media and user methods fill it, and the track methods send it. Each send can also
 * forward matching funnel steps to SDKMetricsManager and save a snapshot to the local launch
 * history when that is enabled. After each action, the per-action keys are removed. User data
 * comes from zipping profile, purchases and current profile off the main thread, and the
 * advertising id is fetched only once. initDependencies must run before any method that loads user
 * info, reports SDK events or saves history.
 */
package com.a3.sgt.ui.util.metrics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.model.FormatPackage;
import com.a3.sgt.data.model.Launch;
import com.a3.sgt.data.model.ProfileVO;
import com.a3.sgt.data.model.UserData;
import com.a3.sgt.data.model.UserPinAgeRatingEnum;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.player.PlayerActivity;
import com.a3.sgt.ui.util.TimeUtils;
import com.a3.sgt.ui.util.metrics.entities.UserInfoResult;
import com.a3.sgt.ui.util.preferences.PreferenceHelper;
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManager;
import com.a3.sgt.utils.ConnectionManager;
import com.a3.sgt.utils.OnConnectionTypeChange;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.MobileCore;
import com.velrilix.atresplayercore.usecase.entity.AdvertisingIdBO;
import com.velrilix.atresplayercore.usecase.entity.LaunchHistoricalBO;
import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO;
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase;
import com.velrilix.atresplayercore.usecase.usecase.LaunchHistoricalUseCase;
import com.devbrackets.android.exomedia.plugins.heartbeat.HeartbeatInitializationData;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class LaunchHelper {

	/**
	 * Prefix for Timber tags; some calls append a suffix such as "trackAction:".
	 */
	private static final String tag = "LaunchHelper";

    /**
     * Optional section label; when non-null, trackMediaItem appends it to the evar23 category as
     * ":secciones:<value>".
     */
    private static String sections;

    /**
     * Shared mutable state read by every send. It is handed out by reference through getMetricsMap
     * and buildHeartbeatData, so other code sees and can change the same instance.
     */
    private static HashMap metricsMap = new HashMap();

	/**
	 * Evar numbers whose value setEvar also mirrors under "propN", so "evar7" and "prop7" stay
	 * equal when written through setEvar.
	 */
	private static final ArrayList propertyEvars;

	static {
		// Autoboxed Integers, so contains(i) with an int argument matches by equals.
		List props = Arrays.asList(1, 2, 3, 4, 5, 7, 9);
		propertyEvars = new ArrayList(props);
	}

	/**
	 * This and the next four fields stay null until initDependencies runs.
	 */
	private static AdvertisingIdUseCase advertisingIdUseCase;
	private static DataManager dataManager;
	private static ConnectionManager connectionManager;
	private static SDKMetricsManager sdkMetricsManager;
	private static LaunchHistoricalUseCase launchHistoricalUseCase;

	/**
	 * Decoded into evar99 by setPageMetrics; a null value makes evar99 "undefined", which removes
	 * that key.
	 */
	private static String currentUrl = "undefined";
	/**
	 * Null or empty means not fetched yet; loadAdvertisingIdIfAvailable asks the use case again on
	 * every user load until a value is stored.
	 */
	private static String advertisingId = "";
	/**
	 * Filled by the callback from loadEcid; until then evar96 reads "no aplica".
	 */
	private static String ecid;
	/**
	 * Last type reported by the ConnectionManager callback; written to evar132, and a null value
	 * removes that key.
	 */
	private static String connectionType;
	/**
	 * evar7 of the last page set through setPageMetrics, so the next page can report it as evar9.
	 */
	private static String previousScreen;
	/**
	 * Consent state turned into the "cm.ssf" flag: true gives "0", false gives "1".
	 */
	private static boolean dmpAccepted;

	/**
	 * Page evars are set at once, and media evars go back to defaults. The screen state is sent
	 * only after the user load finishes, so user evars are fresh in it.
	 */
	public static void trackPageView(PageMetrics pageMetrics, Context context) {
		setPageMetrics(pageMetrics);

		resetDefaults();

        // Both the success and the failure callback end in trackScreen, so a failed user load
        // still sends the screen, with the logged-out user values.
        loadUserInfo().subscribe(result -> loadUserContinue(context, result), error -> loadUserFailed(context, error));
	}


    public static void initDependencies(ApplicationComponent applicationComponent) {
        advertisingIdUseCase = applicationComponent.getAdvertisingIdUseCase();
        dataManager = applicationComponent.getDataManager();
        connectionManager = applicationComponent.getConnectionManager();
        sdkMetricsManager = applicationComponent.getSDKMetricsManager();
        launchHistoricalUseCase = applicationComponent.getLaunchHistoricalUseCase();
    }


    public static void trackDmpAcceptance(final Context context, final String action, final DMPAcceptanceCallback dMPAcceptanceCallback, final Runnable finallyAction) {
		// fromObservable ignores the timer's emission and only waits for it to complete, which
		// delays the user load by one second. The tracked action is the given name, with evar21
		// fixed to the consent interaction, and finallyAction runs after tracking on both paths.
		Completable.fromObservable(Observable.timer(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()))
					.andThen(loadUserInfo())
						.subscribe(result -> onDmpAcceptedSuccess(dMPAcceptanceCallback, context, action, finallyAction, result),
                                error -> onDmpAcceptedFailure(dMPAcceptanceCallback, context, action, finallyAction, error));
	}

	public static synchronized void trackScreen() {
        // The copy is taken before funnel keys are removed, so the screen state still carries them
        // while the shared map and the history snapshot do not.
        HashMap clonedMap = new HashMap(metricsMap);
        clearFunnelParams();
		MobileCore.trackState(getPageHierarchy(), clonedMap);

        final LaunchHistoricalBO.LaunchMetricTypeBO metricType = LaunchHistoricalBO.LaunchMetricTypeBO.SCREEN;
        saveDBMetadata(metricType, metricType.toString());

		Timber.tag(tag + "trackScreen:").d(getPageHierarchy());
	}

    /**
     * applyUserInfoAsync only starts a background load. The event below goes out with whatever
     * user evars the map already holds, and the refreshed ones land after it.
     */
    public static void trackChannelMenuClick(Context context, String channelUrl) {

		applyUserInfoAsync(context);

		// For example "/antena3/" becomes "antena3", and "//a/b/" becomes "a/b".
		final String finalChannelUrl = trimSlashes(channelUrl);

		setEvar(110, finalChannelUrl);
		setAction("interaccion:menucanales:" + finalChannelUrl);
		trackEvent("clickMenuCanales");

		// Removed after sending because clearActionParams does not clear evar110; otherwise it
		// would ride along on later actions.
		setEvar(110, null);
    }

    public static void trackChromecastSend(Context context) {
		applyUserInfoAsync(context);

		setAction("interaccion:chromecast:enviar");
		trackEvent("ClickEnviarChromecast");
    }

	/**
	 * Strips every leading and trailing '/' while keeping inner ones. It reads charAt(0) and
	 * charAt(length - 1) without a length check, so the input needs at least one character that is
	 * not '/'.
	 */
	private static String trimSlashes(String channelUrl){
		while (channelUrl.charAt(0) == '/') {
			channelUrl = new StringBuilder(channelUrl).deleteCharAt(0).toString();
		}
		int length = channelUrl.length();
		while (channelUrl.charAt(length - 1) == '/') {
			channelUrl = new StringBuilder(channelUrl).deleteCharAt(length - 1).toString();
			length = channelUrl.length();
		}
		return channelUrl;
	}

    public static void trackOfflineDownload(Context context, Launch launch) {
		applyUserInfoAsync(context);

		// Only the type part can fall back to "no aplica", because every later part already starts
		// with the " | " separator. Type "episodio", format "F", season "2" and episode "5" give
		// "episodio | F | 2 | 5".
		String details = orNotApplicable(launch.getType()) + orNotApplicable(" | " + launch.getFormat()) +
				orNotApplicable(" | " + launch.getSeason()) + orNotApplicable(" | " + launch.getEpisodeNumber());

		setEvar(41, details);
		setAction("interaccion:descarga:offline");
		trackEvent("ClickDescargaOffline");

		// evar41 is not among the per-action keys, so it is cleared here by hand.
		setEvar(41, null);
    }


	/**
	 * Sends directly through MobileCore rather than sendTrack, but follows the same steps: funnel
	 * check, history save, and clearing of action and purchase keys. evar79 is not cleared and
	 * stays in the map for later sends.
	 */
	public static void trackRatingImpression(final String formatType) {
        clearFunnelParams();

        setAction("valoracionApp:impresion");
        setEvar(79, formatType);

        MobileCore.trackAction("valoracionApp", getMetricsMap());
        sendFunnelEvents("valoracionApp", getMetricsMap());
        Timber.tag(tag + "trackAction:").d("action: " + (String) metricsMap.get("evar77") + "accion: " + (String) metricsMap.get("evar21"));

        saveDBMetadata(LaunchHistoricalBO.LaunchMetricTypeBO.EVENT, "valoracionApp");
        clearActionParams(true);
        clearPurchaseValues();
	}

	public static void trackRating(final Integer ratePoint, final String action, final String formatType) {
        LaunchHelper.clearFunnelParams();

        // A null rating removes evar55; otherwise it keeps the number, for example "4", until the
        // next rating call changes it.
        if (ratePoint != null) {
            setEvar(55, ratePoint.toString());
        } else {
            setEvar(55, null);
        }

		setEvar(79, formatType);

        setAction("valoracionApp:click:" + action);

        MobileCore.trackAction("valoracionApp", getMetricsMap());
        sendFunnelEvents("valoracionApp", getMetricsMap());
        Timber.tag(tag + "trackAction:").d("action: " + (String) metricsMap.get("evar77") + "accion: " + (String) metricsMap.get("evar21"));

        saveDBMetadata(LaunchHistoricalBO.LaunchMetricTypeBO.EVENT, "valoracionApp");
        clearActionParams(true);
        clearPurchaseValues();
	}

	/**
	 * An empty userId is reported as "no aplica". Currency and amount are stored only when both
	 * are non-empty, and sendTrack removes evar81 and both purchase keys after this event.
	 */
	public static void trackSubscriptionConversion(Context context, String userId, String currency, String amount) {
		applyUserInfoAsync(context);

		setEvar(81, userId.equals("") ? "no aplica" : userId);
		if (!currency.equals("") && !amount.equals("")) {
			setPurchaseValues(currency, amount);
		}

		setAction("conversion:suscripcion");
		trackEvent("conversionSuscripcion");
	}


    public static void trackPinRecovery(Context context) {
		applyUserInfoAsync(context);

		setAction("pin_parental:recuperar:confirmacion");
		trackEvent("zonaUsuario");
	}

	/**
	 * The given title is appended as the last action segment; this and the nearby modal and
	 * parental-PIN methods share that pattern and differ only in prefix and event name.
	 */
	public static void trackPaymentMethodModal(Context context, String title) {
		applyUserInfoAsync(context);

		setAction("modal_aviso:metodo_pago:" + title);
		trackEvent("modalAviso");
	}

	public static void trackPriceModalAccept(Context context) {
		applyUserInfoAsync(context);

		setAction("modal_aviso:subidaprecio:aceptar");
		trackEvent("modalAviso");
	}

	public static void trackPaymentVerifyModal(Context context, String title) {
		applyUserInfoAsync(context);

		setAction("modal_aviso:verificar_metodo_pago:" + title);
		trackEvent("modalAviso");
	}

	public static void trackParentalPinSetting(Context context, String action) {
		applyUserInfoAsync(context);

		setAction("pin_parental:configuraci\u00f3n:" + action);
		trackEvent("zonaUsuario");
	}

	public static void trackIncompatibleOfferModal(Context context, String action) {
		applyUserInfoAsync(context);

		setAction("modal_aviso:ofertaincompatible:" + action);
		trackEvent("modalAviso");
	}

	public static void trackPremiumClick(Context context) {
		applyUserInfoAsync(context);

		setAction("interaccion:click:haztepremium");
		trackEvent("ClickEnHaztepremium");
	}

	/**
	 * With a null context the evars are set but nothing is sent. Inside PlayerActivity the event
	 * goes out at once; elsewhere it waits for a fresh user load. evar26 is not a per-action key,
	 * so it stays set afterwards.
	 */
	public static void trackContinueWatching(Context context, boolean restart, String uniqueParam) {
        setEvar(26, uniqueParam);
        setAction(restart ? "interaccion:ver:inicio" : "interaccion:ver:continuar");

        if (context != null) {
            if (context instanceof PlayerActivity) {
                trackEvent(restart ? "ClickStartOver" : "ClickContinuarViendo");
            } else {

                final String metricStringType = restart ? "ClickStartOver" : "ClickContinuarViendo";
                trackActionWithUserInfo(context,metricStringType, null);

            }
        }
	}


    public static void trackSearchClick(Context context, String searchParam) {

        applyUserInfoAsync(context);

        // An empty search term becomes "no aplica"; evar71 is cleared after the send by
        // clearActionParams.
        setEvar(71, searchParam.equals("") ? "no aplica" : searchParam);
        setAction("interaccion:busqueda:click");
        trackEvent("Busquedas");
    }

	public static void trackSearch(Context context, String searchParam) {
		applyUserInfoAsync(context);

		setEvar(71, searchParam.equals("") ? "no aplica" : searchParam);
		setAction("interaccion:busqueda");
		trackEvent("Busquedas");
	}

	public static void trackConcurrentMetric(Context context, LaunchConstants.ConcurrentMetricType concurrentMetricType) {
		applyUserInfoAsync(context);

		// A null type is reported as "no aplica". Setting "undefined" afterwards removes evar25,
		// so it does not reach later actions.
		setEvar(25, concurrentMetricType != null ? concurrentMetricType.toString() : "no aplica");
		setAction("aviso:concurrentes");
		trackEvent("Concurrentes");

		setEvar(25, "undefined");
	}

	public static void trackAdDisplay(Context context) {
		applyUserInfoAsync(context);

		setAction("video:ad:display");
		trackEvent("adDisplay");
	}

	/**
	 * Sends the map as it stands, with no funnel handling, history save or key clearing.
	 */
	public static synchronized void trackAdobeState(String state) {
		MobileCore.trackAction(state, getMetricsMap());
	}

	/**
	 * Fills the media evars for the given item, or resets them when there is no item.
	 *
	 * @param mediaItemExtension
	 * @param prerollAllowed
	 */
	public static void trackMediaItem(MediaItemExtension mediaItemExtension, ItemDetailViewModel item, boolean prerollAllowed) {
        // Without a media item, the media evars go back to their defaults and nothing else
        // changes.
        if (mediaItemExtension == null) {
            resetDefaults();
            return;
        }

		String category;
        final String notApplicable = "no aplica";

        // evar6 is rewritten only when an item is given; otherwise it keeps its earlier value.
        // Only ORIGINAL, EXCLUSIVE and PREVIEW tickets are named, and open items always report "no
        // aplica" as their ticket.
        if (item != null) {
            String ticket = notApplicable;
            if (item.getTicket() != null) {
                switch (item.getTicket()) {
                    case ORIGINAL:
                    case EXCLUSIVE:
                    case PREVIEW:
                        ticket = item.getTicket().name();
                        break;
                    default:
                        break;
                }
            }
            if (item.getCategory() == null || item.getCategory().isEmpty()) {
                category = notApplicable;
            } else {
                category = item.getCategory();
            }
            // For example, category "Series", ticket EXCLUSIVE and packages A and B give "Series |
            // EXCLUSIVE | A | B".
            setEvar(6, buildMediaInfo(category, item.isOpen() ? notApplicable : ticket, item.getPackages() != null ? item.getPackages() : new ArrayList<>()));
        }
        setEvar(143, mediaItemExtension.getIdVideo());
        // With sections "drama" and launch category "series", evar23 becomes
        // "series:secciones:drama".
        if (getSections() == null) {
            category = orNotApplicable(mediaItemExtension.getLaunch() == null ? notApplicable : mediaItemExtension.getLaunch().getCategory());
        } else {
            category = orNotApplicable(mediaItemExtension.getLaunch() == null ? notApplicable : mediaItemExtension.getLaunch().getCategory() + ":secciones:" + getSections());
        }

        setEvar(23, category);
        setEvar(18, orNotApplicable(mediaItemExtension.getLaunch() == null ? notApplicable : mediaItemExtension.getLaunch().getName()));
        setEvar(19, "APP Mobile");
        setEvar(27, orNotApplicable(mediaItemExtension.getLaunch() == null ? notApplicable : mediaItemExtension.getLaunch().getFormat()));
        setEvar(30, buildLaunchInfo(mediaItemExtension.getLaunch(), mediaItemExtension.isLive()));
        setEvar(32, orNotApplicable(mediaItemExtension.getLaunch() == null ? notApplicable : mediaItemExtension.getLaunch().getType()));

        // Live items have no season or episode, so both are forced to "no aplica". Genres are
        // built the same way in both branches.
        if (mediaItemExtension.isLive()) {
            setEvar(28, orNotApplicable(notApplicable));
            setEvar(29, orNotApplicable(notApplicable));
            setEvar(33, mediaItemExtension.getLaunch() == null ? notApplicable : joinGenres(mediaItemExtension.getLaunch().getGenres(), " | "));
        } else {
            setEvar(28, orNotApplicable(mediaItemExtension.getLaunch() == null ? notApplicable : mediaItemExtension.getLaunch().getSeason()));
            setEvar(29, orNotApplicable(mediaItemExtension.getLaunch() == null ? notApplicable : mediaItemExtension.getLaunch().getEpisodeNumber()));
            setEvar(33, mediaItemExtension.getLaunch() == null ? notApplicable : joinGenres(mediaItemExtension.getLaunch().getGenres(), " | "));
        }

        setEvar(34, orNotApplicable(mediaItemExtension.getLaunch() != null ? mediaItemExtension.getLaunch().getChannel() : notApplicable));
        // A missing launch or creator falls back to the fixed default creator.
        setEvar(35, mediaItemExtension.getLaunch() != null && mediaItemExtension.getLaunch().getCreator() != null ? mediaItemExtension.getLaunch().getCreator() : "Velrilix");
        setEvar(36, "undefined");
        setEvar(37, "undefined");
        setEvar(38, formatDuration(mediaItemExtension));
        setEvar(39, mediaItemExtension.isLive() ? "Directo" : "No Directo");
        setEvar(40, "APP Android");
        setEvar(45, "undefined");
        setEvar(46, "undefined");
        setEvar(47, "undefined");
        setEvar(48, "Android");
        setEvar(49, mediaItemExtension.isLive() ? "si" : "no");
        setEvar(60, orientation(item != null && item.isVertical()));
        // evar103 is only written when an age rating exists; otherwise the previous value stays.
        if (mediaItemExtension.getMediaInfo() != null && mediaItemExtension.getMediaInfo().getAgeRating() != null) {
            setEvar(103, mapAgeRating(mediaItemExtension.getMediaInfo().getAgeRating()));
        }

		final String adsInfo = buildAdsInfo(mediaItemExtension, prerollAllowed);
		setEvar(145, adsInfo);

        // Funnel keys are dropped so media setup never sends leftover funnel state.
        clearFunnelParams();
	}

    /**
     * Any rating outside the six known strings, such as "+10", maps to SIN.
     */
    private static String mapAgeRating(String ageRating) {
        switch (ageRating) {
            case "TP":
                return UserPinAgeRatingEnum.TP.toString();
            case "+7":
				return UserPinAgeRatingEnum.PLUS_7.toString();
            case "+12":
				return UserPinAgeRatingEnum.PLUS_12.toString();
            case "+16":
				return UserPinAgeRatingEnum.PLUS_16.toString();
            case "+18":
				return UserPinAgeRatingEnum.PLUS_18.toString();
            case "ERI":
				return UserPinAgeRatingEnum.ERI.toString();
            default:
				return UserPinAgeRatingEnum.SIN.toString();
        }
    }

    /**
     * NFD splits accented letters into a base letter plus a combining mark. Whitespace and ':'
     * become '-', the marks are removed, and anything outside a-z, 0-9 and '-' is dropped.
     * "Últimas Noticias: Hoy" becomes "ultimas-noticias--hoy".
     */
    public static String slugify(String input) {
        return Normalizer.normalize(input, Normalizer.Form.NFD)
                .toLowerCase(Locale.getDefault())
                .replaceAll("\\s", "-")
                .replaceAll(":", "-")
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                .replaceAll("[^a-z0-9-]", "");
    }

    public static String toPathSegment(String input) {
        // Null gives a bare "/"; "Mi Serie" gives "/mi-serie".
        return input != null ? "/" + slugify(input) : "/";
    }

    /**
     * Index 0 is skipped, which is the empty piece before a leading slash, and empty segments are
     * skipped too. "/series/drama/" gives "Atresplayer:Android:series:drama"; null or empty gives
     * "no aplica".
     */
    private static String buildHierarchy(String pageId) {
        if (pageId != null && !pageId.equals("")) {
            String[] splitDots = pageId.split("/");
            String hierarchy = "Atresplayer:Android";
            for (int i = 1; i < splitDots.length; i++) {
                if (!splitDots[i].equals("")) {
                    hierarchy += ":" + splitDots[i];
                }
            }
            return hierarchy;
        } else {
            return "no aplica";
        }
    }

    /**
     * The fixed prefix counts as level 1, and each extra level adds one path segment. For
     * "/series/drama", levels 2 and 3 give "...:series" and "...:series:drama", while level 4
     * exceeds the three split pieces and gives "undefined". setEvar then removes the key.
     */
    private static String buildHierarchyUpTo(String pageId, int level) {

        if (pageId == null) {
            return "undefined";
        }

        String[] splitDots = pageId.split("/");

        if (level > splitDots.length) {
            return "undefined";
        }

        String hierarchy = "Atresplayer:Android";
        for (int i = 1; i < level && i < splitDots.length; i++) {
            hierarchy += ":" + splitDots[i];
        }
        return hierarchy;
    }

    /**
     * Reads evar7, falling back to prop7; both are written by setPageMetrics.
     */
    private static String getPageHierarchy() {
        return getEvarOrProp(7);
    }

    /**
     * Overwrites every page-level evar. Null or "undefined" results remove their keys rather than
     * storing text, and media and user evars are left alone.
     */
    public static void setPageMetrics(PageMetrics pageMetrics) {

        String pageId = pageMetrics.getPageId();

        setEvar(1, "Atresplayer:Android");
        setEvar(2, "Atresplayer:Android");
        setEvar(3, buildHierarchyUpTo(pageId, 2));
        setEvar(4, buildHierarchyUpTo(pageId, 3));
        setEvar(5, buildHierarchyUpTo(pageId, 4));
        setEvar(7, buildHierarchy(pageId));

        FunnelLaunch.setOrigin(pageId);

        setEvar(8, pageMetrics.getTitle());
        // Order matters: evar9 must get the old previousScreen before it is replaced with this
        // page's evar7.
        setEvar(9, previousScreen);
        previousScreen = getEvarOrProp(7);
        setEvar(10, "Atresplayer");
        setEvar(11, "Atresplayer");
        setEvar(12, MobileCore.extensionVersion());

        // Non-positive times are treated as absent and give "undefined", which removes evars 13 to
        // 16.
        Long startDate = pageMetrics.getStartTime() > 0L ? pageMetrics.getStartTime() : null;
        Long endDate = pageMetrics.getDuration() > 0L ? pageMetrics.getDuration() : null;
        setEvar(13, startDate == null ? "undefined" : TimeUtils.formatTime(startDate, "ddMMyyyy"));
        setEvar(14, endDate == null ? "undefined" : TimeUtils.formatTime(endDate, "ddMMyyyy"));
        setEvar(15, startDate == null ? "undefined" : TimeUtils.formatTime(startDate, "HH:mm"));
        setEvar(16, endDate == null ? "undefined" : TimeUtils.formatTime(endDate, "HH:mm"));
        setEvar(17, FunnelConstants.AccessSourceValue.NONE.toString() + " | " + FunnelConstants.AccessSourceValue.ORGANIC.toString());
        setEvar(20, pageMetrics.getSection());
        setEvar(26, pageMetrics.getProgram());

        setEvar(88, buildPageTitle(pageMetrics));

        final String url = LaunchHelper.currentUrl;
        setEvar(99, url == null ? "undefined" : decodeUrl(url));

        setEvar(112, pageMetrics.getChannel() != null ? pageMetrics.getChannel() : "undefined");
        setEvar(60, orientation(pageMetrics.isVertical()));

        clearFunnelParams();
    }

    /**
     * A null channel leaves the page evars untouched; otherwise the channel URL is used as the
     * page id for the hierarchy.
     */
    public static void setLiveChannelPageMetrics(LiveChannelViewModel liveChannel, String section) {
        if (liveChannel != null) {
            setPageMetrics(new PageMetrics.Builder().setPageId(liveChannel.getUrl()).setTitle(liveChannel.getTitle()).setSection(section).build());
        }
    }

    public static void setSections(String sections) {
        LaunchHelper.sections = sections;
    }

    /**
     * Decodes as UTF-8, where "%20" and "+" both become spaces: "a%20b+c" gives "a b c".
     * "undefined" is returned only if UTF-8 is reported as unsupported.
     */
    private static String decodeUrl(String currentUrl) {
        try {
            return URLDecoder.decode(LaunchHelper.currentUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Timber.e(e);
        }
        return "undefined";
    }

	/**
	 * Either part missing is shown as "undefined", so category "X" with no subsection gives "X |
	 * undefined"; both missing gives plain "undefined".
	 */
	private static String buildPageTitle(PageMetrics pageMetrics) {

        if (pageMetrics.getCategory() == null && pageMetrics.getSubsection() == null) {
            return "undefined";
        }

        String creator = pageMetrics.getCategory() == null ? "undefined" : pageMetrics.getCategory();
        String creatorPage = pageMetrics.getSubsection() == null ? "undefined" : pageMetrics.getSubsection();

        return creator + " | " + creatorPage;
    }

    /**
     * Null and "" both become "no aplica"; whitespace-only strings are kept.
     */
    private static String orNotApplicable(String property) {
        return TextUtils.isEmpty(property) ? "no aplica" : property;
    }

    /**
     * The duration is truncated to whole seconds. 3725.9 gives "1:02:05" and 125 gives "02:05",
     * while live items and zero give "0".
     */
    private static String formatDuration(MediaItemExtension mediaItemExtension) {
        float duration = mediaItemExtension.getDuration();
        if (mediaItemExtension.isLive() || mediaItemExtension.getDuration() == 0) {
            return "0";
        } else {
            String durationFormatted = "";
            try {
                int totalSecs = Float.valueOf(duration).intValue();
                int hours = totalSecs / 3600;
                int minutes = (totalSecs % 3600) / 60;
                int seconds = totalSecs % 60;

                if (hours > 0) {
                    durationFormatted = String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
                } else {
                    durationFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return durationFormatted;
        }
    }

    /**
     * Output is "any | pre | mid | post". Pre-rolls also need prerollAllowed, and mid-rolls need a
     * live stream or at least one cue point. Pre and post only gives "si | pre-roll | no aplica |
     * post-roll".
     */
    public static String buildAdsInfo(MediaItemExtension mediaItemExtension, boolean prerollAllowed) {
		StringBuilder sbAds = new StringBuilder();

		if (mediaItemExtension != null && mediaItemExtension.getFreeWheel() != null) {

			boolean hasPreRolls = mediaItemExtension.getFreeWheel().isPrerolls() && prerollAllowed;
            boolean hasMidRolls = mediaItemExtension.getFreeWheel().isMidrolls() && (mediaItemExtension.isLive() ||
                    (mediaItemExtension.getFreeWheel().getCuepoints() != null && !mediaItemExtension.getFreeWheel().getCuepoints().isEmpty()));
            boolean hasPostRolls = mediaItemExtension.getFreeWheel().isPostrolls();

			boolean hasAd = hasPreRolls || hasMidRolls || hasPostRolls;

			sbAds.append(hasAd ? "si" : "no");
			sbAds.append(" | ");

			sbAds.append(ifEnabled(hasPreRolls, "pre-roll"));
			sbAds.append(" | ");

            sbAds.append(ifEnabled(hasMidRolls, "mid-roll"));

            sbAds.append(" | ");
            sbAds.append(ifEnabled(hasPostRolls, "post-roll"));

        } else {
            sbAds.append("no | no aplica | no aplica | no aplica");
        }

		return sbAds.toString();
    }

	private static String ifEnabled(boolean bool, String exist) {
		String answer;
		if (bool) {
			answer = exist;
		} else {
			answer = "no aplica";
		}
		return answer;
	}

    /**
     * Output is "name | format | season | episode". Live items always end with "no aplica | no
     * aplica", and a null launch gives "no aplica" in every slot.
     */
    private static String buildLaunchInfo(Launch launch, boolean isLive) {
		StringBuilder launchBuilder = new StringBuilder();
		String notApplicable = "no aplica";
		if (isLive) {
            launchBuilder.append(orNotApplicable(launch == null ? notApplicable : launch.getName()).concat(" | "));
            launchBuilder.append(orNotApplicable(launch == null ? notApplicable : launch.getFormat()).concat(" | "));
            launchBuilder.append(notApplicable.concat(" | "));
            launchBuilder.append(notApplicable);
		} else {
            launchBuilder.append(orNotApplicable(launch == null ? notApplicable : launch.getName()).concat(" | "));
            launchBuilder.append(orNotApplicable(launch == null ? notApplicable : launch.getFormat()).concat(" | "));
            launchBuilder.append(orNotApplicable(launch == null ? notApplicable : launch.getSeason()).concat(" | "));
            launchBuilder.append(launch != null && !TextUtils.isEmpty(launch.getEpisodeNumber()) ? launch.getEpisodeNumber() : notApplicable);
		}
		return launchBuilder.toString();
	}

	/**
	 * Null counts as horizontal.
	 */
	public static String orientation(Boolean isVertical) {
		return (isVertical != null && isVertical) ? "vertical" : "horizontal";
	}

    /**
     * Every part is followed by " | ", and the last three characters are cut off. Category "C",
     * ticket "T" and no packages give "C | T | no aplica".
     */
    private static String buildMediaInfo(String launchCategory, String launchTicket, List<FormatPackage> packages) {
		StringBuilder mediaBuilder = new StringBuilder();

		mediaBuilder.append(launchCategory).append(" | ");
		mediaBuilder.append(launchTicket).append(" | ");

		if (packages.isEmpty()) {
			mediaBuilder.append("no aplica").append(" | ");
		} else {
			for (FormatPackage f : packages) {
				mediaBuilder.append(f.getName()).append(" | ");
			}
		}

		String mediaInfo = mediaBuilder.toString();
		return mediaInfo.substring(0, mediaInfo.length() - 3);
	}

	/**
	 * Cutting three characters assumes a three-character separator like " | ". Genres ["a","b"]
	 * give "a | b", and null or empty gives "no aplica".
	 */
	private static String joinGenres(ArrayList<String> genres, String joinString) {

		if (genres == null || genres.size() == 0) {
			return "no aplica";
		} else {
			StringBuilder sbGenres = new StringBuilder();

			for (String genre : genres) {
				sbGenres.append(genre).append(joinString);
			}

			String strGenres = sbGenres.toString();
			strGenres = strGenres.substring(0, strGenres.length() - 3);
			return strGenres;
		}
	}

	public static synchronized HeartbeatInitializationData buildHeartbeatData(MediaItemExtension mediaItemExtension, Context context,
                                                                              String trackingValue, String extraInfo) {
        // Read before applyUserInfoAsync so the page name matches the map as it is now; the user
        // refresh lands later.
        final String pageHierarchy = getPageHierarchy();
        applyUserInfoAsync(context);
        setEvar(89, trackingValue);
        Launch launch = mediaItemExtension.getLaunch();
        // The shared metricsMap instance is passed, not a copy.
        HeartbeatInitializationData.Builder builder = new HeartbeatInitializationData.Builder("AtresplayerID", pageHierarchy,
                "Atresplayer", metricsMap, mediaItemExtension.isLive(),
                launch != null && launch.getFirstAirDate() != null ? launch.getFirstAirDate() : "no aplica",
                launch != null && launch.getRating() != null ? launch.getRating() : "no aplica",
                launch != null && launch.getPublicationDate() != null ? launch.getPublicationDate() : "no aplica",
                mediaItemExtension.getIdVideo(), extraInfo, mediaItemExtension.isRadio());
        return builder.setAutoplay(true)
                .setBitrate(mediaItemExtension.isLive() ? 0 : (int) mediaItemExtension.getDuration())
                .setConfig(HeartbeatConfig.createConfig())
                .setVisitorId(orientation(mediaItemExtension.isVertical()))
                .build();
    }

	public static synchronized void trackPlayerStart(float currentTimeMillis) {
		// Works on a copy, so the "duration" key never enters the shared map.
		HashMap map = new HashMap<>(metricsMap);
		map.put("duration", String.valueOf(currentTimeMillis));

        sdkMetricsManager.reportEvent("media_play", FunnelConstants.ProcessTypeValue.PLAYER_START, map);
    }

	public static synchronized void trackPlayerEnd(float currentTimeMillis, long numSecondsActive) {
		HashMap map = new HashMap<>(metricsMap);
		map.put(FunnelConstants.ActionValue.SECONDS_CONSUMED.toString(), String.valueOf(numSecondsActive));
		map.put("duration", String.valueOf(currentTimeMillis));

        sdkMetricsManager.reportEvent("media_seconds", FunnelConstants.ProcessTypeValue.PLAYER_END, map);
    }

	/**
	 * Clears active funnel params
	 */
	private static void clearFunnelParams() {
		// removeAll on the key-set view writes through, removing only the funnel keys from the
		// map.
		metricsMap.keySet().removeAll(FunnelLaunch.getKeys());
	}

	/**
	 * Copies FunnelLaunch.getEvars() into the shared map, overwriting keys of the same name, until
	 * clearFunnelParams removes them.
	 */
	private static void applyFunnelParams(FunnelLaunch funnelLaunch) {
		metricsMap.putAll(FunnelLaunch.getEvars());
	}

	/**
	 * Unix time in whole seconds, for example "1700000000".
	 */
	private static String currentTimeSeconds() {
		return Long.toString(System.currentTimeMillis() / 1000);
	}

	/**
	 * A user counts as logged in only when it has a non-null email. Null user, subscriptions or
	 * profile give the logged-out values: "no aplica" id, "No Logado" and "No suscrito".
	 */
	private static void setUserParams(Context context, UserData user, List<PurchasesPackageBO> suscriptions, ProfileVO currentProfile) {
		setEvar(50, "no aplica");
		setEvar(51, PreferenceHelper.isFirstOpening(context) ? "New" : "Repeat");
		setEvar(52, advertisingId);

		final String userId = user != null && user.getEmail() != null ? user.getId() : "no aplica";
		setEvar(53, userId);

		final String userStatus = user != null && user.getEmail() != null ? "Logado" : "No Logado";
		setEvar(54, userStatus);

		setEvar(56, currentTimeSeconds());

		// Null or empty subscription lists give "No suscrito"; otherwise the names are joined with
		// " | ".
		setEvar(66, joinPackageNames(suscriptions));
		setEvar(69, "no aplica");
		setEvar(70, "no");
		setEvar(73, TextUtils.isEmpty(Build.MANUFACTURER) ? "no aplica" : Build.MANUFACTURER);
		setEvar(74, TextUtils.isEmpty(Build.MODEL) ? "no aplica" : Build.MODEL);
		setEvar(75, TextUtils.isEmpty(Build.VERSION.RELEASE) ? "no aplica" : Build.VERSION.RELEASE);
		setEvar(100, getAppVersion(context));
		setEvar(96, getEcidOrNotApplicable());
		setEvar(132, connectionType);

		setProfileParams(user, currentProfile);
		// Consent is read from the static flag at this moment, so a flag change shows up only at
		// the next user-param write.
		putSsfFlag(dmpAccepted);

		// Keeps the user refresh from leaving funnel state behind.
		clearFunnelParams();
    }

	private static void setProfileParams(UserData userData, ProfileVO profile) {

        boolean isLogged = userData != null && userData.getEmail() != null;

        // Profile evars are filled only for a logged-in user with a profile; all three are "no
        // aplica" otherwise.
        if (profile != null && isLogged) {

			final String mainProfile = FunnelConstants.MainProfileValue.parse(profile.getMainProfile()).toString();
			setEvar(129, mainProfile);

            setEvar(130, profile.getId());

            // TP, ERI, SIN and any other name fall through to "Sin restricción"; only the four
            // PLUS values get their own label.
            final String ageRatingString = ratingLabel(profile.getAgeRating().name());
            setEvar(115, ageRatingString);
        } else {
            setEvar(129, "no aplica");
            setEvar(130, "no aplica");
            setEvar(115, "no aplica");
        }
    }

    private static String ratingLabel(String ratingName) {

        if (ratingName == null) {
            return "Sin restricci\u00f3n";
        }
        switch (ratingName) {
            case "PLUS_7":
                return "+7";
            case "PLUS_12":
                return "+12";
            case "PLUS_16":
                return "+16";
            case "PLUS_18":
                return "+18";
            default:
                return "Sin restricci\u00f3n";
        }
    }

    /**
     * Returns the live map, so changes by callers show up in every later send.
     */
    public static synchronized HashMap getMetricsMap() {
        return metricsMap;
    }

	/**
	 * The same value goes under both "cm.ssf" and evar72.
	 */
	private static void putSsfFlag(boolean dmpConsentMode) {
		final String value = dmpConsentMode ? "0" : "1";
		metricsMap.put("cm.ssf", value);
		setEvar(72, value);
	}

	private static void clearPurchaseValues() {
		metricsMap.remove("moneda");
		metricsMap.remove("ingresos");
	}

    /**
     * For packages named "A", "B" and "C" the result is "A | B | C".
     */
    private static String joinPackageNames(List<PurchasesPackageBO> packages) {
        if (packages == null) {
            return "No suscrito";
        }

        String result = "No suscrito";
        int size = packages.size();

        if (size > 0) {
            result = packages.get(0).getName();

            for (int i = 1; i < size; i++) {
                result = result.concat(" | ").concat(packages.get(i).getName());
            }
        }
        return result;
    }

	/**
	 * Returns "no aplica" when the package lookup fails.
	 */
	private static String getAppVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "no aplica";
	}

	/**
	 * The result passes through unchanged; the only effect is storing the fetched advertising id.
	 * Once an id is cached, later loads skip the use case.
	 */
	private static SingleSource<UserInfoResult> loadAdvertisingIdIfAvailable(final UserInfoResult result) {
		final String currentId = advertisingId;
		if (currentId == null || currentId.isEmpty()) {
			return advertisingIdUseCase.getAdvertisingId().map(id -> ensureContinue(result, id));
        } else {
            return Single.just(result);
		}
	}
	private static void onDmpAcceptedSuccess(DMPAcceptanceCallback dMPAcceptanceCallback, Context context, String action, Runnable finallyAction, UserInfoResult result) {
		// A null callback counts as not accepted.
		dmpAccepted = dMPAcceptanceCallback != null ? dMPAcceptanceCallback.isAccepted() : false;
		setUserParams(context, result.getUserData(), result.getPurchasePackageDBS(), result.getProfile());

		// evar1, evar2 and evar21 are written directly because this path does not call
		// setPageMetrics or setAction.
		setEvar(1, "Atresplayer:Android");
		setEvar(2, "Atresplayer:Android");
		setEvar(21, "interaccion:aceptacion_consentimientos");
		trackEvent(action);

		if (finallyAction != null) {
			finallyAction.run();
		}
	}

	/**
	 * Same steps as the success path, but with the logged-out user values.
	 */
	private static void onDmpAcceptedFailure(DMPAcceptanceCallback dMPAcceptanceCallback, Context context, String action, Runnable finallyAction, Throwable error) {
		dmpAccepted = dMPAcceptanceCallback != null ? dMPAcceptanceCallback.isAccepted() : false;
		setUserParams(context, null, null, null);

		setEvar(1, "Atresplayer:Android");
		setEvar(2, "Atresplayer:Android");
		setEvar(21, "interaccion:aceptacion_consentimientos");
		trackEvent(action);

		if (finallyAction != null) {
			finallyAction.run();
		}
	}

	private static UserInfoResult ensureContinue(UserInfoResult result, AdvertisingIdBO advertisingId) {
		LaunchHelper.advertisingId = advertisingId.getId();
		return result;
	}

	/**
	 * zip emits once each of the three sources has emitted. singleOrError fails if the combined
	 * stream ends with no item or emits more than one. Work runs on the io scheduler, results
	 * arrive on the main thread, and nothing but the advertising id is cached between calls.
	 */
	private static Single<UserInfoResult> loadUserInfo() {
		return Observable.zip(dataManager.getUserProfile(), 
							  dataManager.getPurchasePackages(),
							  dataManager.getLocalCurrentProfile().toObservable(),
                              UserInfoResult::new)
				.flatMapSingle(LaunchHelper::loadAdvertisingIdIfAvailable)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io()).singleOrError();
 	}

	public static synchronized void trackEvent(String name) {
		sendTrack(name, null);
	}

    /**
     * Saves a new or update of the metadata to the local db.
     *
     * @param metricType Metadata metric type
     * @param metricName Metadata metric name
     */
    private static void saveDBMetadata(LaunchHistoricalBO.LaunchMetricTypeBO metricType, String metricName) {

        // The snapshot is copied now, so later map edits never reach the stored record. The write
        // runs on io, and failures are only logged.
        if (launchHistoricalUseCase.isEnabled()) {
            final HashMap snapshot = new HashMap(metricsMap);
            Completable.fromRunnable(() -> launchHistoricalUseCase.trackLaunch(new Date(), metricType, metricName, snapshot))
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            () -> logMetadataSaved(),
                            throwable -> logHistoricalError(throwable)
                    );
        }
    }

	public static synchronized void trackFunnel(String name, FunnelLaunch funnelLaunch) {
		sendTrack(name, funnelLaunch);
	}

	public static String getAdvertisingId() {
		return advertisingId;
	}

	/**
	 * evar21 is a per-action key, cleared after every sendTrack.
	 */
	public static void setAction(String action) {
		setEvar(21, action);
	}

	public static void clearSections() {
		sections = null;
	}

	public static String getSections() {
		return sections;
	}

	/**
	 * evar44 is not cleared by resetDefaults or clearActionParams, so it persists until set again.
	 */
	public static void setSubscriptionFlag(boolean userIsSubscriber) {
		setEvar(44, userIsSubscriber ? "Si" : "No");
	}

	/**
	 * Null or empty URLs are ignored and keep the previous value.
	 */
	public static void setCurrentUrl(String url) {
        if (url != null && !url.isEmpty()) {
            LaunchHelper.currentUrl = url;
        }
    }

	/**
	 * Null makes the next page report evar99 as absent.
	 */
	public static void clearCurrentUrl() {
		currentUrl = null;
	}

    public static void loadEcid() {
        // The callback arrives later; until then the getters return their fallback text.
        Identity.getExperienceCloudId(id -> setEcid(id));
    }

    private static void setEcid(String id) {
        ecid = id;
    }

    public static String getEcidOrNotApplicable() {
        return ecid == null ? "no aplica" : ecid;
    }

    public static String getEcidOrUnavailable() {
        return ecid == null ? "no disponible" : ecid;
    }

    public static void listenConnectionType(Context context) {
        OnConnectionTypeChange change = type -> setConnectionType(type);
        // The listener keeps connectionType current for later calls to setUserParams.
        connectionManager.startMonitoring(context, change);
    }

    private static void setConnectionType(String type) {
        connectionType = type;
    }

    public static boolean isLoggedIn() {
        // True only after setUserParams ran with a user that has an email.
        return "Logado".equals(getMetricsMap().get("evar54"));
    }

    public static void setDmpAccepted(boolean dmpAccepted) {
		LaunchHelper.dmpAccepted = dmpAccepted;
	}

    /**
     * Get the EVAR value if it exists. otherwise gets the PROP value.
     * @param i evar value code
     * @return String evar value or "undefined" (if is not defined)
     */

    public static synchronized String getEvarOrProp(int i) {
      // A missing key reads as "undefined", so the prop is checked only when no evar value is
      // stored.
      String evarValue = getMapValue(i, "evar");
      if (evarValue.equalsIgnoreCase("undefined")) {
        evarValue = getMapValue(i, "prop");
      }
          return evarValue;
    }

    private static synchronized String getMapValue(int i, String key) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // Both branches give the same result: the stored string, or "undefined" when the key
            // is absent.
            return (String) metricsMap.getOrDefault(key + i, "undefined");
        }
        Object mapValue = metricsMap.get(key + i);
        return mapValue == null ?  "undefined" : (String) mapValue;
    }

    /**
     * Sets the EVAR value.
     * Adds the PROP value if EVAR is present in the propEvar list
     * @param i evar value code
     * @param value String evar value
     */
    public static synchronized void setEvar(int i, String value) {
        // Null, "" and the literal "undefined" all remove the key, so "undefined" is never stored
        // through this method. "no aplica", by contrast, is stored as text.
        if (TextUtils.isEmpty(value) || "undefined".equals(value)) {
            metricsMap.remove("evar" + i);
            if (propertyEvars.contains(i)) {
                metricsMap.remove("prop" + i);
            }
        } else {
            metricsMap.put("evar" + i, value);
            if (propertyEvars.contains(i)) {
                metricsMap.put("prop" + i, value);
            }
        }
    }

	public static synchronized void setPurchaseValues(String currency, String amount) {
		// Both keys are removed after the next sendTrack or rating send.
		metricsMap.put("moneda", currency);
		metricsMap.put("ingresos", amount);
	}

	public static synchronized void setListParam(int i, String value) {
		// Empty values are stored as "no aplica". List keys are never removed by this class.
		String str = TextUtils.isEmpty(value) ? "no aplica" : value;
		metricsMap.put("list" + i, str);
	}

	public static synchronized void resetMetadata() {
		Timber.i("Launch initMetadata");

		// The next page then reports "no aplica" as its previous screen in evar9, and as its URL
		// in evar99.
		previousScreen = "no aplica";
        currentUrl = "no aplica";
	}

    public static void resetDefaults() {

        // "undefined" removes evar6. The rest are stored as "no aplica", except the two fixed
        // platform labels.
        setEvar(6, "undefined");
        setEvar(18, "no aplica");
        setEvar(19, "APP Mobile");
        setEvar(23, "no aplica");
        setEvar(27, "no aplica");
        setEvar(28, "no aplica");
        setEvar(29, "no aplica");
        setEvar(30, "no aplica");
        setEvar(32, "no aplica");
        setEvar(33, "no aplica");
        setEvar(34, "no aplica");
        setEvar(35, "no aplica");
        setEvar(36, "no aplica");
        setEvar(37, "no aplica");
        setEvar(38, "no aplica");
        setEvar(39, "no aplica");
        setEvar(40, "APP Android");
        setEvar(45, "no aplica");
        setEvar(46, "no aplica");
        setEvar(47, "no aplica");
        setEvar(48, "no aplica");
        setEvar(49, "no aplica");
        setEvar(78, "no aplica");
        setEvar(103, "no aplica");
        setEvar(145, "no aplica");
        clearFunnelParams();
    }

    /**
     * Asked once the delayed user load in trackDmpAcceptance finishes, not when the tracking call
     * is made.
     */
    public interface DMPAcceptanceCallback {
        boolean isAccepted();
    }

    private static void logHistoricalError(Throwable throwable) {
        Timber.tag(tag).d(throwable);
    }

    private static void logMetadataSaved() {
        Timber.tag(tag).d("saveDBMetadata: Metadata has been successfully stored in db");
    }

    private static void loadUserContinue(Context context, UserInfoResult result) {
        setUserParams(context, result.getUserData(), result.getPurchasePackageDBS(), result.getProfile());
        trackScreen();
    }

    private static void loadUserFailed(Context context, Throwable error) {
        setUserParams(context, null, null, null);
        trackScreen();
    }

    /**
     * Applies the user evars as a side step in the chain and passes the result on unchanged.
     */
    private static UserInfoResult ensureAdvertisingIdStrategy(Context context, final UserInfoResult result) {
        setUserParams(context, result.getUserData(), result.getPurchasePackageDBS(), result.getProfile());
        return  result;
    }

    /**
     * The runnable runs on the main thread either way. On failure the user evars are left
     * untouched, unlike the other failure paths, which write logged-out values.
     */
    public static void loadUserInfoThen(Context context, Runnable runnable) {
        loadUserInfo()
                .map(result -> ensureAdvertisingIdStrategy(context, result))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        result -> runnable.run(),
                        error -> runnable.run()
                );
    }

	/**
	 * Returns at once; user evars are rewritten when the background load finishes, or set to
	 * logged-out values if it fails.
	 */
	public static void applyUserInfoAsync(Context context) {
        loadUserInfo()
                .subscribe(
                        res -> applyUserInfo(context, res),
                        error -> applyEmptyUserInfo(context, error)
                );

    }
    private static void applyUserInfo(Context context, UserInfoResult result) {
        setUserParams(context, result.getUserData(), result.getPurchasePackageDBS(), result.getProfile());
    }

    private static void applyEmptyUserInfo(Context context, Throwable error) {
        setUserParams(context, null, null, null);
    }

	/**
	 * Unlike the applyUserInfoAsync callers, the event is sent only after the user evars are
	 * refreshed, and the optional runnable runs afterwards.
	 */
	public static void trackActionWithUserInfo(Context context, String event, Runnable runnable) {
        loadUserInfo()
                .subscribe(
                        result -> onLoadedAndTrack(context, event, runnable, result),
                        error -> onLoadFailedAndTrack(context, event, runnable, error)
                );
	}

    private static void onLoadFailedAndTrack(Context context, String event, Runnable runnable, Throwable error) {
        setUserParams(context, null, null, null);
        trackEvent(event);
        if (runnable != null) {
            runnable.run();
        }
    }

    private static void onLoadedAndTrack(Context context, String event, Runnable runnable, UserInfoResult result) {
        setUserParams(context, result.getUserData(), result.getPurchasePackageDBS(), result.getProfile());
        trackEvent(event);
        if (runnable != null) {
            runnable.run();
        }
    }

	/**
	 * A non-empty value stops loadAdvertisingIdIfAvailable from fetching again.
	 */
	public static void setAdvertisingId(String advertisingId) {
		LaunchHelper.advertisingId = advertisingId;
	}

	private static synchronized void sendTrack(String name, FunnelLaunch funnelLaunch) {
		final FunnelLaunch fl = funnelLaunch;

        // Without a funnel, leftover funnel keys are removed before sending; with one, the
        // FunnelLaunch evars are merged in.
        setupFunnel(fl);
        MobileCore.trackAction(name, getMetricsMap());

        sendFunnelEvents(name, getMetricsMap());

        Timber.tag(tag + "trackAction:").d("*******************************");
        Timber.tag(tag + "trackAction:").d("action: " + (String) metricsMap.get("evar77") + "accion: " + (String) metricsMap.get("evar21"));

        // The history snapshot is taken before the clearing below, so it includes this action's
        // keys.
        if (fl != null) {
            saveDBMetadata(LaunchHistoricalBO.LaunchMetricTypeBO.FUNNEL, name);
        } else {
            saveDBMetadata(LaunchHistoricalBO.LaunchMetricTypeBO.EVENT, name);
        }

        // Error keys evar82 and evar94 persist across ordinary actions and are removed only after
        // an "eventError" send.
        clearActionParams(name.equals("eventError"));
        clearPurchaseValues();
    }

	private static void setupFunnel(FunnelLaunch funnelLaunch) {
        if (funnelLaunch == null) {
            clearFunnelParams();
        } else {
            applyFunnelParams(funnelLaunch);
        }
    }

	/**
	 * Clears the evars that belong to a single action.
	 */
	private static void clearActionParams(boolean withErrors) {
		metricsMap.remove("evar21");
		metricsMap.remove("prop21");
		metricsMap.remove("evar67");
		metricsMap.remove("evar68");
		metricsMap.remove("evar71");
		metricsMap.remove("evar81");
		metricsMap.remove("evar89");
		metricsMap.remove("evar93");

		// Only clean on event ERROR

		if (withErrors) {
			metricsMap.remove("evar82");
			metricsMap.remove("evar94");
		}
	}

	/**
	 * Only four action names are checked. A single name can trigger several reports when evar77
	 * and evar76 match more than one step, and setTrack(null) runs after every call whatever the
	 * name.
	 */
	private static void sendFunnelEvents(String name, HashMap metricsMap) {

        FunnelConstants.DetailValue step = null;
        FunnelConstants.FunnelValue type = null;
        FunnelConstants.ProcessTypeValue processType = null;

        switch (name) {
            case "procesoLoginRegistro":
                step = FunnelConstants.DetailValue.STEEP_2;
                type = FunnelConstants.FunnelValue.FUNNEL_LOGIN;
                processType = FunnelConstants.ProcessTypeValue.LOGIN;
                if (matchesFunnelStep(metricsMap, step, type, processType)) {
                    sdkMetricsManager.reportEvent(name, processType, metricsMap);
                }

                type = FunnelConstants.FunnelValue.FUNNEL_CONFIRMATION;
                processType = FunnelConstants.ProcessTypeValue.REGISTER;
                if (matchesFunnelStep(metricsMap, step, type, processType)) {
                    sdkMetricsManager.reportEvent(name, processType, metricsMap);
                }
                break;

            case "proceso:suscripcion":
                step = FunnelConstants.DetailValue.STEEP_3;
                type = FunnelConstants.FunnelValue.FUNNEL_CONFIRMATION;
                processType = FunnelConstants.ProcessTypeValue.SUBSCRIPTION;
                // Subscription and register-and-buy confirmations report the purchase before the
                // event; account updates report only the event.
                if (matchesFunnelStep(metricsMap, step, type, processType)) {
                    sdkMetricsManager.reportPurchase(metricsMap);
                    sdkMetricsManager.reportEvent(name, processType, metricsMap);
                }

                processType = FunnelConstants.ProcessTypeValue.REGISTER_BUY;
                if (matchesFunnelStep(metricsMap, step, type, processType)) {
                    sdkMetricsManager.reportPurchase(metricsMap);
                    sdkMetricsManager.reportEvent(name, processType, metricsMap);
                }

                processType = FunnelConstants.ProcessTypeValue.UPDATE_ACCOUNT;
                if (matchesFunnelStep(metricsMap, step, type, processType)) {
                    sdkMetricsManager.reportEvent(name, processType, metricsMap);
                }
                break;

            // Each account action is matched against a different step: deletion at step 4,
            // unsubscribe at step 6, and reactivation at step 2.
            case "cuentasUsuario":
                step = FunnelConstants.DetailValue.STEEP_4;
                type = FunnelConstants.FunnelValue.FUNNEL_CONFIRMATION;
                processType = FunnelConstants.ProcessTypeValue.DELETE_ACCOUNT;
                if (matchesFunnelStep(metricsMap, step, type, processType)) {
                    sdkMetricsManager.reportEvent(name, processType, metricsMap);
                }

                step = FunnelConstants.DetailValue.STEEP_6;
                type = FunnelConstants.FunnelValue.FUNNEL_CLICK_CANCEL_SUSCRIPTION;
                processType = FunnelConstants.ProcessTypeValue.UNSUSCRIBE;
                if (matchesFunnelStep(metricsMap, step, type, processType)) {
                    sdkMetricsManager.reportEvent(name, processType, metricsMap);
                }

                step = FunnelConstants.DetailValue.STEEP_2;
                type = FunnelConstants.FunnelValue.FUNNEL_CONFIRMATION;
                processType = FunnelConstants.ProcessTypeValue.REACTIVATE_SUBSCRIPTION;
                if (matchesFunnelStep(metricsMap, step, type, processType)) {
                    sdkMetricsManager.reportEvent(name, processType, metricsMap);
                }
                break;

            case "Cancelaci\u00f3n downgrade":
                step = FunnelConstants.DetailValue.STEEP_2;
                type = FunnelConstants.FunnelValue.FUNNEL_CANCEL_DOWNGRADE_CONFIRM;
                processType = FunnelConstants.ProcessTypeValue.CANCEL_DOWNGRADE;
                if (matchesFunnelStep(metricsMap, step, type, processType)) {
                    sdkMetricsManager.reportEvent(name, processType, metricsMap);
                }
                break;

            default:
                break;
        }
        sdkMetricsManager.setTrack(null);
    }

	private static boolean matchesFunnelStep(HashMap metricsMap,
											 FunnelConstants.DetailValue step,
											 FunnelConstants.FunnelValue type,
											 FunnelConstants.ProcessTypeValue processType) {
		// Plain substring checks: evar77 must contain both the step and the funnel name, and
		// evar76 the process type. A missing key gives false.
		String stepEvar = (String) metricsMap.get("evar77");
		String typeEvar = (String) metricsMap.get("evar76");
		return stepEvar != null && stepEvar.contains(step.toString()) && stepEvar.contains(type.toString()) &&
				typeEvar != null && typeEvar.contains(processType.toString());
	}
}
