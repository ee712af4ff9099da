package com.devbrackets.android.exomedia.listener;

/**
 * Informed when loading or playing the media failed.
 */
public interface OnErrorListener {
    /**
     * @return true when the error was handled
     */
    boolean onError(Exception e);
}
