// Stand-in for the Didomi consent SDK (io.didomi.sdk:android), which no registry here serves. It is
// ready at once, holds a fixed list of purposes and vendors, and keeps the user's choices in memory:
// the notice and the preferences are plain dialogs whose buttons record the choice and send the
// same show/hide events as the SDK.
package io.didomi.sdk;

import android.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import io.didomi.sdk.events.EventListener;
import io.didomi.sdk.events.HideNoticeEvent;
import io.didomi.sdk.events.HidePreferencesEvent;
import io.didomi.sdk.events.ShowNoticeEvent;
import io.didomi.sdk.events.ShowPreferencesEvent;
import io.didomi.sdk.exceptions.DidomiNotReadyException;
import io.didomi.sdk.functionalinterfaces.DidomiCallable;
import io.didomi.sdk.models.CurrentUserStatus;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Didomi {
    static final String[] PURPOSES = {"cookies", "select_basic_ads", "create_ads_profile",
            "select_personalized_ads", "measure_ad_performance", "market_research", "improve_products"};
    static final String[] VENDORS = {"google", "comscore", "adobe-audience-manager"};

    private static final Didomi INSTANCE = new Didomi();

    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    /** null until the user (or a test) has made a choice. */
    private Map<String, Boolean> purposeChoices;
    private Map<String, Boolean> vendorChoices;
    private boolean noticeVisible;
    private boolean preferencesVisible;

    public static Didomi getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the callable at once on the calling thread, with no initialize call needed; the SDK
     * runs it only after initialization has finished, which may be later.
     */
    public void onReady(DidomiCallable callable) {
        try {
            callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The stand-in never fails, so an error callback is never run. */
    public void onError(DidomiCallable callable) {
    }

    public void addEventListener(EventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeEventListener(EventListener listener) {
        listeners.remove(listener);
    }

    public synchronized boolean isUserStatusPartial() {
        return purposeChoices == null;
    }

    public boolean isNoticeVisible() {
        return noticeVisible;
    }

    public boolean isPreferencesVisible() {
        return preferencesVisible;
    }

    public synchronized CurrentUserStatus getCurrentUserStatus() {
        Map<String, CurrentUserStatus.PurposeStatus> purposes = new LinkedHashMap<>();
        for (String id : PURPOSES) {
            purposes.put(id, new CurrentUserStatus.PurposeStatus(id,
                    purposeChoices != null && Boolean.TRUE.equals(purposeChoices.get(id))));
        }
        Map<String, CurrentUserStatus.VendorStatus> vendors = new LinkedHashMap<>();
        for (String id : VENDORS) {
            vendors.put(id, new CurrentUserStatus.VendorStatus(id,
                    vendorChoices != null && Boolean.TRUE.equals(vendorChoices.get(id))));
        }
        return new CurrentUserStatus(purposes, vendors, consentString());
    }

    public synchronized boolean setUserAgreeToAll() {
        return setAll(true);
    }

    public synchronized boolean setUserDisagreeToAll() {
        return setAll(false);
    }

    private boolean setAll(boolean enabled) {
        Map<String, Boolean> purposes = new LinkedHashMap<>();
        for (String id : PURPOSES) {
            purposes.put(id, enabled);
        }
        Map<String, Boolean> vendors = new LinkedHashMap<>();
        for (String id : VENDORS) {
            vendors.put(id, enabled);
        }
        boolean changed = !purposes.equals(purposeChoices) || !vendors.equals(vendorChoices);
        purposeChoices = purposes;
        vendorChoices = vendors;
        return changed;
    }

    /** Purposes and vendors as "id=1|0" pairs; empty while no choice is made. */
    private String consentString() {
        if (purposeChoices == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, Boolean> e : purposeChoices.entrySet()) {
            out.append(e.getKey()).append('=').append(e.getValue() ? '1' : '0').append(';');
        }
        for (Map.Entry<String, Boolean> e : vendorChoices.entrySet()) {
            out.append(e.getKey()).append('=').append(e.getValue() ? '1' : '0').append(';');
        }
        return out.toString();
    }

    public void forceShowNotice(FragmentActivity activity) {
        noticeVisible = true;
        for (EventListener l : listeners) {
            l.showNotice(new ShowNoticeEvent());
        }
        new AlertDialog.Builder(activity)
                .setMessage("We and our partners store and access information on your device.")
                .setCancelable(false)
                .setPositiveButton("Agree", (d, w) -> {
                    setUserAgreeToAll();
                    hideNotice();
                })
                .setNegativeButton("Disagree", (d, w) -> {
                    setUserDisagreeToAll();
                    hideNotice();
                })
                .setNeutralButton("Preferences", (d, w) -> showPreferences(activity))
                .show();
    }

    /** Each purpose and vendor is a check box; saving records them and closes the screens. */
    public void showPreferences(FragmentActivity activity) {
        preferencesVisible = true;
        for (EventListener l : listeners) {
            l.showPreferences(new ShowPreferencesEvent());
        }
        List<String> ids = new ArrayList<>();
        for (String id : PURPOSES) {
            ids.add(id);
        }
        for (String id : VENDORS) {
            ids.add(id);
        }
        boolean[] checked = new boolean[ids.size()];
        CurrentUserStatus status = getCurrentUserStatus();
        for (int i = 0; i < ids.size(); i++) {
            checked[i] = i < PURPOSES.length ? status.getPurposes().get(ids.get(i)).getEnabled()
                    : status.getVendors().get(ids.get(i)).getEnabled();
        }
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMultiChoiceItems(ids.toArray(new String[0]), checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("Save", (d, w) -> {
                    Map<String, Boolean> purposes = new LinkedHashMap<>();
                    Map<String, Boolean> vendors = new LinkedHashMap<>();
                    for (int i = 0; i < ids.size(); i++) {
                        (i < PURPOSES.length ? purposes : vendors).put(ids.get(i), checked[i]);
                    }
                    synchronized (this) {
                        purposeChoices = purposes;
                        vendorChoices = vendors;
                    }
                    preferencesVisible = false;
                    for (EventListener l : listeners) {
                        l.hidePreferences(new HidePreferencesEvent());
                    }
                    if (noticeVisible) {
                        hideNotice();
                    }
                })
                .show();
    }

    private void hideNotice() {
        noticeVisible = false;
        for (EventListener l : listeners) {
            l.hideNotice(new HideNoticeEvent());
        }
    }
}
