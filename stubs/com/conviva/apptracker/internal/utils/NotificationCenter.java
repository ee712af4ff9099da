// Stand-in for the Conviva app tracker's NotificationCenter (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Delivers notifications posted by name to the observers registered for that name. */
public final class NotificationCenter {
    public abstract static class FunctionalObserver {
        public abstract void apply(Map data);
    }

    private static final Map<String, List<FunctionalObserver>> observers = new HashMap<>();

    private NotificationCenter() {
    }

    public static synchronized void addObserver(String name, FunctionalObserver observer) {
        List<FunctionalObserver> forName = observers.computeIfAbsent(name, k -> new ArrayList<>());
        if (!forName.contains(observer)) {
            forName.add(observer);
        }
    }

    public static synchronized void removeObserver(FunctionalObserver observer) {
        for (List<FunctionalObserver> forName : observers.values()) {
            forName.remove(observer);
        }
    }

    public static void postNotification(String name, Map<String, Object> data) {
        List<FunctionalObserver> forName;
        synchronized (NotificationCenter.class) {
            List<FunctionalObserver> registered = observers.get(name);
            forName = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        for (FunctionalObserver observer : forName) {
            observer.apply(data);
        }
    }
}
