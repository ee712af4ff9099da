/*
 * Declares an empty abstract base class with no members.
 */
package com.conviva.apptracker;

public abstract class AbstractBase {

}
