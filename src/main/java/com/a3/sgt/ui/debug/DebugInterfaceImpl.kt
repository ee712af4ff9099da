/*
 * Implements DebugInterface; there is nothing to implement.
 */
package com.a3.sgt.ui.debug

class DebugInterfaceImpl : DebugInterface
