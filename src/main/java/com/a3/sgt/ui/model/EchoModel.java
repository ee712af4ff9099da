/*
 * Declares an abstract class that holds no fields and defines no methods.
 */
package com.a3.sgt.ui.model;

public abstract class EchoModel { }
