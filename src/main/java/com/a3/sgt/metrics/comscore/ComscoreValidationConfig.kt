/*
 * An empty singleton object with no fields, functions or state.
 */
package com.a3.sgt.metrics.comscore

object ComscoreValidationConfig
