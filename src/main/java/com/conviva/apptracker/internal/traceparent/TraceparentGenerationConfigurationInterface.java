/*
 * Declares an empty interface, so implementing it adds no methods or contract.
 */
package com.conviva.apptracker.internal.traceparent;

public interface TraceparentGenerationConfigurationInterface {
}
