/*
 * Classifies failures by inspecting their cause chains: isConnectionError applies a predicate to
 * each throwable of the chain through isCauseMatching, while isStorageFull looks at the innermost
 * cause found by rootCause and falls back to the outer message. Both chain walkers stop when a
 * cause points back to the starting throwable.
 */
package com.bitmovin.player.core.factory;

import android.system.ErrnoException;
import android.system.OsConstants;

import java.net.ConnectException;
import java.net.UnknownHostException;

public abstract class ThrowableUtils {

    /**
     * Takes Object so the anonymous implementation casts the argument itself; isCauseMatching
     * passes each throwable of the chain in turn, starting with the one it was given.
     */
    public interface ThrowablePredicate {
        boolean test(Object th);
    }

    /**
     * True if the argument or any of its causes is an UnknownHostException or ConnectException,
     * for example an IOException wrapping a ConnectException.
     */
    public static boolean isConnectionError(Throwable th2) {
        return isCauseMatching(th2, new ThrowablePredicate() {
            @Override
            public final boolean test(Object th3) {
                boolean matches;
                matches = ThrowableUtils.matchesConnectionError((Throwable) th3);
                return matches;
            }
        });
    }

    public static boolean matchesConnectionError(Throwable it) {
        return isHostOrConnectException(it);
    }

    private static boolean isHostOrConnectException(Throwable th2) {
        return (th2 instanceof UnknownHostException) || (th2 instanceof ConnectException);
    }

    /**
     * Null gives false. When the root cause is an ErrnoException only its errno counts: ENOSPC
     * gives true and any other code gives false without reading messages. Otherwise only the outer
     * throwable's message is searched for the text ENOSPC.
     */
    public static boolean isStorageFull(Throwable th2) {
        if (th2 == null) {
            return false;
        }
        Throwable rootCause = rootCause(th2);
        boolean z = false;
        if (rootCause instanceof ErrnoException) {
            if (((ErrnoException) rootCause).errno == OsConstants.ENOSPC) {
                z = true;
            }
            return z;
        }
        if (th2.getMessage() != null && th2.getMessage().contains("ENOSPC")) {
            z = true;
        }
        return z;
    }

    // Walks the cause chain and reports whether any throwable in it matches the predicate.
    public static boolean isCauseMatching(Throwable th2, ThrowablePredicate throwablePredicate) {
        Throwable th3 = th2;
        while (!throwablePredicate.test(th3)) {
            if (th3.getCause() == null) {
                return false;
            }
            th3 = th3.getCause();
            if (th3 == th2) {
                return false;
            }
        }
        return true;
    }

    // Follows the cause chain to its innermost throwable, stopping if it loops back to the start.
    public static Throwable rootCause(Throwable th2) {
        Throwable th3 = th2;
        while (th3.getCause() != null) {
            th3 = th3.getCause();
            if (th3 == th2) {
                break;
            }
        }
        return th3;
    }

}
