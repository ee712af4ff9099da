/*
 * Adds no members; it only gives OnCompletionListener a name in this package.
 */
package com.devbrackets.android.exomedia.plugins.ooyalahighlevel;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;

public interface OnCompletionListenerCompat extends OnCompletionListener {
}
