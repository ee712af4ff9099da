/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.a3.sgt.ui.chromecast;

public abstract class ChromecastBase {
}
