/*
 * Dagger factory that builds a VisibilityApiErrorParser from a single DataManagerError provider.
 * Each get() fetches the error dependency from that provider and constructs a new parser. create()
 * returns a new factory on every call rather than a shared one.
 */
package com.a3.sgt.utils;

import com.a3.sgt.data.DataManagerError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VisibilityApiErrorParser_Factory implements Factory<VisibilityApiErrorParser> {
  private final Provider<DataManagerError> dataManagerErrorProvider;

  public VisibilityApiErrorParser_Factory(Provider<DataManagerError> dataManagerErrorProvider) {
    this.dataManagerErrorProvider = dataManagerErrorProvider;
  }

  @Override
  public VisibilityApiErrorParser get() {
    // The provider is asked on every call, so whether parsers share one DataManagerError depends
    // on how that provider is scoped.
    return newInstance(dataManagerErrorProvider.get());
  }

  public static VisibilityApiErrorParser_Factory create(
      Provider<DataManagerError> dataManagerErrorProvider) {
    return new VisibilityApiErrorParser_Factory(dataManagerErrorProvider);
  }

  public static VisibilityApiErrorParser newInstance(DataManagerError dataManagerError) {
    return new VisibilityApiErrorParser(dataManagerError);
  }
}
