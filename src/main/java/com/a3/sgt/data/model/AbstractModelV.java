/*
 * Empty abstract base type with no members for subclasses to inherit.
 */
package com.a3.sgt.data.model;

public abstract class AbstractModelV {
}
