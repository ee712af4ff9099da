/*
 * Declares an interface with no methods, usable only as a type.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.base;

public interface MyAtresplayerDownloadsManager {
}
