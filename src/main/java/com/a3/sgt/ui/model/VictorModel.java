/*
 * An empty abstract class that declares no state and no methods of its own.
 */
package com.a3.sgt.ui.model;

public abstract class VictorModel { }
