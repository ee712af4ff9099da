/*
 * Declares an empty abstract class; it cannot be instantiated on its own.
 */
package com.a3.sgt.ui.model;

public abstract class RomeoModel { }
