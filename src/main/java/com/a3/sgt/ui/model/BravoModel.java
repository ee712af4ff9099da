/*
 * Declares an abstract class whose body is empty, so it adds no behaviour.
 */
package com.a3.sgt.ui.model;

public abstract class BravoModel { }
