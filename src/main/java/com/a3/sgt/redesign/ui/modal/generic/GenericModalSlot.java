/*
 * Declares an empty abstract class; only its subclasses can be instantiated.
 */
package com.a3.sgt.redesign.ui.modal.generic;

public abstract class GenericModalSlot {
}
