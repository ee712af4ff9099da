/*
 * Abstract class with nothing declared inside it, so it carries no state.
 */
package com.a3.sgt.ui.model;

public abstract class OscarModel { }
