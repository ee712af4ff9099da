/*
 * Abstract base class with no fields or methods; it cannot be instantiated directly.
 */
package com.a3.sgt.ui.player;

public abstract class PlayerHelperBase { }
