/*
 * An abstract class with an empty body that declares no fields or methods.
 */
package com.a3.sgt.ui.model;

public abstract class XrayModel { }
