/*
 * Declares a final class that has no fields or methods.
 */
package com.devbrackets.android.exomedia.plugins.comscore;

public final class ComscoreConstants {
}
