/*
 * Declares an empty final class with no fields or methods.
 */
package com.a3.sgt.enviroment;

public final class StaticURL {
}
