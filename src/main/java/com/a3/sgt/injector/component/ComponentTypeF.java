/*
 * Declares ComponentTypeF, an abstract class with no declared members.
 */
package com.a3.sgt.injector.component;

public abstract class ComponentTypeF {}
