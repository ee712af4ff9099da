/*
 * Six font choices, each holding a fixed .ttf file name that getPath returns unchanged.
 */
package com.devbrackets.android.exomedia.util;

public enum Font
{
    OXYGEN_REGULAR("Oxygen-Regular.ttf"),
    OXYGEN_LIGHT("Oxygen-Light.ttf"),
    OXYGEN_BOLD("Oxygen-Bold.ttf"),
    GOTHAM_BOOK("Gotham-Book.ttf"),
    GOTHAM_LIGHT("Gotham-Light.ttf"),
    GOTHAM_MEDIUM("Gotham-Medium.ttf");

    /**
     * Set once by the constructor and never changed.
     */
    private final String path;

    Font(final String path)
    {
        this.path = path;
    }

    public String getPath()
    {
        return path;
    }
}
