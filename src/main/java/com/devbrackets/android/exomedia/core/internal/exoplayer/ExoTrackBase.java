/*
 * Empty abstract base class with no members, fields or behavior.
 */
package com.devbrackets.android.exomedia.core.internal.exoplayer;

public abstract class ExoTrackBase {
}
