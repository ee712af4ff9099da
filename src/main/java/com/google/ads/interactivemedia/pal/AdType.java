package com.google.ads.interactivemedia.pal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * The types of ads the app can request.
 */
@KeepForSdk
public enum AdType {
  /**
   * Audio ad type.
   */
  @NonNull
  AUDIO("audio"),

  /**
   * Standard video ad type.
   */
  @NonNull
  STANDARD_VIDEO("standardvideo"),

  /**
   * Skippable video ad type.
   */
  @NonNull
  SKIPPABLE_VIDEO("skippablevideo"),

  /**
   * Bumper video ad type.
   */
  @NonNull
  BUMPER_VIDEO("bumpervideo");

  private final String typeName;

  AdType(String typeName) {
    this.typeName = typeName;
  }

  /**
   * Returns the lowercase string rather than the constant name, so SKIPPABLE_VIDEO prints
   * "skippablevideo" while name() still gives "SKIPPABLE_VIDEO".
   */
  @NonNull
  @Override
  public final String toString() {
    return typeName;
  }
}
