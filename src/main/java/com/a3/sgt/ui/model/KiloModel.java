/*
 * Defines an abstract class whose body declares nothing, adding no state or behaviour.
 */
package com.a3.sgt.ui.model;

public abstract class KiloModel { }
