// Stand-in for the Didomi SDK's EventListener (see io.didomi.sdk.Didomi): every event is ignored
// unless a subclass overrides it.
package io.didomi.sdk.events;

public class EventListener {
    public void showNotice(ShowNoticeEvent event) {
    }

    public void hideNotice(HideNoticeEvent event) {
    }

    public void showPreferences(ShowPreferencesEvent event) {
    }

    public void hidePreferences(HidePreferencesEvent event) {
    }
}
