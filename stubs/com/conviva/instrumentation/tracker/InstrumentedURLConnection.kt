// Stand-in for the Conviva app tracker's InstrumentedURLConnection (com.conviva.sdk:conviva-android-tracker,
// not served): the type the tree's instrumented URL connections share.
package com.conviva.instrumentation.tracker

interface InstrumentedURLConnection
