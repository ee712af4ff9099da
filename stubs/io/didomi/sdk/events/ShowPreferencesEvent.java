// Stand-in for the Didomi SDK's ShowPreferencesEvent (see io.didomi.sdk.Didomi).
package io.didomi.sdk.events;

public class ShowPreferencesEvent {
}
