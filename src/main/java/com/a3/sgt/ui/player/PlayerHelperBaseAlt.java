/*
 * Another empty abstract base class; subclasses inherit nothing beyond Object.
 */
package com.a3.sgt.ui.player;

public abstract class PlayerHelperBaseAlt { }
