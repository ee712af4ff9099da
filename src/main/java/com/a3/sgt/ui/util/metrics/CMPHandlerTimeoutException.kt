/*
 * Exception type whose message always reports that the consent SDK gave no response.
 */
package com.a3.sgt.ui.util.metrics

class CMPHandlerTimeoutException(): Exception("No response from DidomiCMP") {
}
