/*
 * Empty interface that declares no methods or constants.
 */
package com.conviva.apptracker.internal.diagnsoticinfo;

public interface DiagnosticInfoConfigInterface {
}
