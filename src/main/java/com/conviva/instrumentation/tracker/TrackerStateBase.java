/*
 * Empty abstract base class with no members, fields or behavior.
 */
package com.conviva.instrumentation.tracker;

public abstract class TrackerStateBase {
}
