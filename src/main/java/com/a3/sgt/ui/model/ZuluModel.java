/*
 * Declares an abstract class whose body is empty, so it carries no state.
 */
package com.a3.sgt.ui.model;

public abstract class ZuluModel { }
