package com.bitmovin.player.core.factory;

import android.system.ErrnoException;
import android.system.OsConstants;

import java.net.ConnectException;
import java.net.UnknownHostException;

public abstract class ThrowableUtils {

    public interface ThrowablePredicate {
        boolean test(Object th);
    }

    /**
     * This is true if any throwable in the cause chain, starting with throwable itself, is an
     * UnknownHostException or a ConnectException, including their subclasses.
     */
    public static boolean isConnectionError(Throwable throwable) {
        return isCauseMatching(throwable, new ThrowablePredicate() {
            @Override
            public final boolean test(Object cause) {
                return ThrowableUtils.matchesConnectionError((Throwable) cause);
            }
        });
    }

    public static boolean matchesConnectionError(Throwable it) {
        return isHostOrConnectException(it);
    }

    private static boolean isHostOrConnectException(Throwable throwable) {
        return (throwable instanceof UnknownHostException) || (throwable instanceof ConnectException);
    }

    /**
     * If the root cause is an ErrnoException, only its errno decides the result and the message
     * text is ignored. Otherwise only throwable's own message is searched for "ENOSPC", not the messages
     * of its causes.
     */
    public static boolean isStorageFull(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        Throwable rootCause = rootCause(throwable);
        boolean storageFull = false;
        if (rootCause instanceof ErrnoException) {
            if (((ErrnoException) rootCause).errno == OsConstants.ENOSPC) {
                storageFull = true;
            }
            return storageFull;
        }
        if (throwable.getMessage() != null && throwable.getMessage().contains("ENOSPC")) {
            storageFull = true;
        }
        return storageFull;
    }

    // Walks the cause chain and reports whether any throwable in it matches the predicate.
    public static boolean isCauseMatching(Throwable throwable, ThrowablePredicate throwablePredicate) {
        Throwable cause = throwable;
        // The predicate sees throwable itself first. The loop ends at a null cause or when the chain
        // returns to throwable.
        while (!throwablePredicate.test(cause)) {
            if (cause.getCause() == null) {
                return false;
            }
            cause = cause.getCause();
            if (cause == throwable) {
                return false;
            }
        }
        return true;
    }

    // Follows the cause chain to its innermost throwable, stopping if it loops back to the start.
    public static Throwable rootCause(Throwable throwable) {
        Throwable cause = throwable;
        // For the chain A -> B -> C this returns C. A throwable with no cause is returned as is.
        while (cause.getCause() != null) {
            cause = cause.getCause();
            if (cause == throwable) {
                break;
            }
        }
        return cause;
    }

}
