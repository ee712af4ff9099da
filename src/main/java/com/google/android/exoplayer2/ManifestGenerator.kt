/*
 * An empty class with an empty companion object; it holds no state or behavior.
 */
package com.google.android.exoplayer2

class ManifestGenerator {
    companion object
}
