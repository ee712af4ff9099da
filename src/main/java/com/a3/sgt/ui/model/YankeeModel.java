/*
 * Defines an empty abstract class; only subclasses of it can be instantiated.
 */
package com.a3.sgt.ui.model;

public abstract class YankeeModel { }
