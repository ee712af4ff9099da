/*
 * Declares an empty abstract class with no fields or methods of its own.
 */
package com.a3.sgt.ui.model;

public abstract class AlphaModel { }
