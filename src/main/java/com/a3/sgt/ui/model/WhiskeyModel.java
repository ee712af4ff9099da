/*
 * Declares an abstract class with no members, so it adds no behaviour to subclasses.
 */
package com.a3.sgt.ui.model;

public abstract class WhiskeyModel { }
