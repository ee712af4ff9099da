// Stand-in for the Didomi SDK's ShowNoticeEvent (see io.didomi.sdk.Didomi).
package io.didomi.sdk.events;

public class ShowNoticeEvent {
}
