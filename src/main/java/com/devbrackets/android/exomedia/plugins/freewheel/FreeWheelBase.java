/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.devbrackets.android.exomedia.plugins.freewheel;

public abstract class FreeWheelBase {
  
}
