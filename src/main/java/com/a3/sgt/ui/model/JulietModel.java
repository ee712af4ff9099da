/*
 * An empty abstract class declaring no fields, constructors or methods of its own.
 */
package com.a3.sgt.ui.model;

public abstract class JulietModel { }
