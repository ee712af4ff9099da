// Stand-in for the Didomi SDK's HideNoticeEvent (see io.didomi.sdk.Didomi).
package io.didomi.sdk.events;

public class HideNoticeEvent {
}
