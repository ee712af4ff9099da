/*
 * Abstract class with an empty body; it cannot be instantiated directly, only subclassed.
 */
package com.a3.sgt.ui.model;

public abstract class HotelModel { }
