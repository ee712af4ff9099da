/*
 * Empty abstract base type that adds nothing to its subclasses.
 */
package com.a3.sgt.data.model;

public abstract class AbstractModelU {
}
