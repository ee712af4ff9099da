/*
 * Declares an empty abstract class with no members of its own.
 */
package com.a3.sgt.ui.util;

public abstract class UtilsBase {
}
