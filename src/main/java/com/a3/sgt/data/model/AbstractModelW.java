/*
 * Abstract base type that carries no state or behaviour of its own.
 */
package com.a3.sgt.data.model;

public abstract class AbstractModelW {
}
