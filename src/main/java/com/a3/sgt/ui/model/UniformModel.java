package com.a3.sgt.ui.model;

/**
 * Declares an abstract class with an empty body and no fields or methods.
 */
public abstract class UniformModel { }
