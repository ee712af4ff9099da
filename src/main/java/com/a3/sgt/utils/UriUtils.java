/*
 * Declares a final class with no fields or methods.
 */
package com.a3.sgt.utils;

public final class UriUtils
{
}
