package com.devbrackets.android.exomedia.plugins.omniture;

/**
 * Marks a media item that the Omniture plugin reports on.
 */
public interface OmnitureTrackableMedia {
}
