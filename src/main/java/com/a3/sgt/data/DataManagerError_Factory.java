/*
 * Supplies DataManagerError objects for injection: create returns one shared factory, and every
 * get call builds a new instance through newInstance, so no DataManagerError is reused.
 */
package com.a3.sgt.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataManagerError_Factory implements Factory<DataManagerError> {
  @Override
  public DataManagerError get() {
    return newInstance();
  }

  public static DataManagerError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataManagerError newInstance() {
    return new DataManagerError();
  }

  /**
   * The nested holder delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final DataManagerError_Factory INSTANCE = new DataManagerError_Factory();
  }
}
