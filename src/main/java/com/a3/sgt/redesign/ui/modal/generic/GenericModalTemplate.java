/*
 * Declares an abstract class without fields or methods for subclasses to extend.
 */
package com.a3.sgt.redesign.ui.modal.generic;

public abstract class GenericModalTemplate {
}
