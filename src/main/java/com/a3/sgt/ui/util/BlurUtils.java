/*
 * Declares an empty utility class with no fields or methods.
 */
package com.a3.sgt.ui.util;

public class BlurUtils {
}
