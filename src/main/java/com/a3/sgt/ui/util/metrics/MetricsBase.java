/*
 * Empty abstract class with no fields or methods, so it cannot be instantiated directly.
 */
package com.a3.sgt.ui.util.metrics;

public abstract class MetricsBase {

}
