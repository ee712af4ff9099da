/*
 * Defines an abstract class with an empty body and no members whatsoever.
 */
package com.a3.sgt.ui.model;

public abstract class DeltaModel { }
