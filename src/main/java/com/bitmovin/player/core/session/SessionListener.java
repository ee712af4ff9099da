/*
 * Listener contract that is also Disposable, called with two CastSourceItem values when a change
 * occurs.
 */
package com.bitmovin.player.core.session;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.source.CastSourceItem;

public interface SessionListener extends Disposable {
  void onChanged(CastSourceItem session, CastSourceItem sourceItem);
}
