/*
 * Supplies NewUserRepostoryImpl objects built from an Android Context, taken from the stored
 * provider on each get(). newInstance() serves callers that already hold a Context.
 */
package com.velrilix.atresplayercore.data.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewUserRepostoryImpl_Factory implements Factory<NewUserRepostoryImpl> {
  private final Provider<Context> contextProvider;

  public NewUserRepostoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewUserRepostoryImpl get() {
    // The Context comes straight from the provider, so which Context the repository gets is
    // decided by whatever binding feeds that provider.
    return newInstance(contextProvider.get());
  }

  public static NewUserRepostoryImpl_Factory create(Provider<Context> contextProvider) {
    return new NewUserRepostoryImpl_Factory(contextProvider);
  }

  public static NewUserRepostoryImpl newInstance(Context context) {
    return new NewUserRepostoryImpl(context);
  }
}
