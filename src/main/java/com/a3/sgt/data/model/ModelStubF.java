/*
 * Empty abstract class that declares no fields, constructors or methods.
 */
package com.a3.sgt.data.model;

public abstract class ModelStubF {
}
