/*
 * Declares an empty abstract class with no fields, constructors or methods in it.
 */
package com.a3.sgt.ui.model;

public abstract class NovemberModel { }
