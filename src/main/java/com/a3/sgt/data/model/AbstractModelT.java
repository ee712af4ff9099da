/*
 * Empty abstract base type that declares no fields or methods.
 */
package com.a3.sgt.data.model;

public abstract class AbstractModelT {
}
