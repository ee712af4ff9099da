/*
 * Declares an abstract class with no members of its own and no behaviour.
 */
package com.a3.sgt.ui.model;

public abstract class TangoModel { }
