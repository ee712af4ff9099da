/*
 * An abstract class with no members, so subclasses inherit only what Object provides.
 */
package com.a3.sgt.ui.model;

public abstract class FoxtrotModel { }
