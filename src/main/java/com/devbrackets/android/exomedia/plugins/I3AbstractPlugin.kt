/*
 * Empty deprecated base class that adds nothing beyond the default methods of I3Plugin.
 */
package com.devbrackets.android.exomedia.plugins

@Deprecated(
    message = """
        This implementation is deprecated, please use the default implementations of
        the [I3Plugin] interface.
        """
)
abstract class I3AbstractPlugin : I3Plugin {

}
