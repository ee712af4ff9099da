/*
 * Empty class with an empty companion object; it holds no state or behavior.
 */
package com.conviva.instrumentation.tracker

class FragmentInstrumentation {
    companion object{
    }
}
