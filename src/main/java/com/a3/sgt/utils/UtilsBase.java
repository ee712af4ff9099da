/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.a3.sgt.utils;

public abstract class UtilsBase
{
}
