/*
 * Declares an abstract class with no members, so only subclasses can be created.
 */
package com.a3.sgt.ui.model;

public abstract class IndiaModel { }
