// Stand-in for the Didomi SDK's DidomiNotReadyException (see io.didomi.sdk.Didomi); the stand-in is
// always ready, so nothing throws it.
package io.didomi.sdk.exceptions;

public class DidomiNotReadyException extends RuntimeException {
}
