/*
 * Declares a final, empty utility class with no fields or methods.
 */
package com.a3.sgt.ui.util;

public final class ColorUtils {
}
