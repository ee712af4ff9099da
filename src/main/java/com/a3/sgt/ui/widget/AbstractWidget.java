/*
 * Declares an empty abstract class with no fields, methods or behaviour of its own.
 */
package com.a3.sgt.ui.widget;

public abstract class AbstractWidget
{
}
