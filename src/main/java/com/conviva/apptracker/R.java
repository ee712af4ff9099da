package com.conviva.apptracker;

public final class R {
    public R() {
    }
}
