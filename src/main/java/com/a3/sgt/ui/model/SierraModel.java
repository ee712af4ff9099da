/*
 * Defines an abstract class that holds no state and declares no methods.
 */
package com.a3.sgt.ui.model;

public abstract class SierraModel { }
