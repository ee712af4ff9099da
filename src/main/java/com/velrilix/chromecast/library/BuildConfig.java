package com.velrilix.chromecast.library;

public final class BuildConfig {
}
