/*
 * Returns the simple name of the receiver's runtime Java class, not its declared type.
 */
package com.velrilix.atresplayercore.sharedlite.logs.manager

inline val Any.simpleClassName: String get() = javaClass.simpleName
