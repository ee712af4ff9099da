/*
 * An empty abstract class; it declares no state and no methods at all.
 */
package com.a3.sgt.ui.model;

public abstract class CharlieModel { }
