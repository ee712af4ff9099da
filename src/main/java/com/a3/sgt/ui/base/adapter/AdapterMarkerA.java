/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.a3.sgt.ui.base.adapter;

public abstract class AdapterMarkerA {
}
