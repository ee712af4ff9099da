/*
 * Declares an abstract class with no members, so only concrete subclasses can be instantiated.
 */
package com.a3.sgt.redesign.ui.modal.generic;

public abstract class GenericModalBase {
}
