/*
 * Declares a debug contract that has no members yet.
 */
package com.a3.sgt.ui.debug

interface DebugInterface
