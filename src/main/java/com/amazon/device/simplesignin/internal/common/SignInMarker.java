/*
 * An empty package-private final class with no fields or methods.
 */
package com.amazon.device.simplesignin.internal.common;

final class SignInMarker {
}
