// Stand-in for the Didomi SDK's HidePreferencesEvent (see io.didomi.sdk.Didomi).
package io.didomi.sdk.events;

public class HidePreferencesEvent {
}
