/*
 * Configures Glide for the app through its annotated app module, setting Glide's own log level to
 * ERROR so that only messages at that level are logged.
 */
package com.a3.sgt.injector.module;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class A3PlayerGlideModule extends AppGlideModule {

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    builder.setLogLevel(Log.ERROR);
  }
}
