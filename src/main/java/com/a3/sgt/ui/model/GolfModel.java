/*
 * Declares an empty abstract class carrying neither state nor behaviour of its own.
 */
package com.a3.sgt.ui.model;

public abstract class GolfModel { }
