/*
 * Declares an abstract class with no state; only its subclasses can be instantiated.
 */
package com.a3.sgt.ui.model;

public abstract class LimaModel { }
