/*
 * Declares an abstract class that adds no fields or behaviour to Object.
 */
package com.a3.sgt.ui.model;

public abstract class PapaModel { }
