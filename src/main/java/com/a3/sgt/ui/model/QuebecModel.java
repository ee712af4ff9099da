/*
 * An abstract class with an empty body and no members, usable only through subclasses.
 */
package com.a3.sgt.ui.model;

public abstract class QuebecModel { }
