/*
 * Extension on any object that takes a message; its body is empty.
 */
package com.a3.sgt.utils

fun Any.logMessage(message: String) {
}
