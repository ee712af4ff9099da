/*
 * Produces an AddressCodeRepositoryImpl wrapping an AddressCodeService. The service is looked up
 * from its provider on each get() call, and each call returns a new repository instance.
 */
package com.velrilix.atresplayercore.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressCodeRepositoryImpl_Factory implements Factory<AddressCodeRepositoryImpl> {
  private final Provider<AddressCodeService> addressCodeServiceProvider;

  public AddressCodeRepositoryImpl_Factory(
      Provider<AddressCodeService> addressCodeServiceProvider) {
    this.addressCodeServiceProvider = addressCodeServiceProvider;
  }

  @Override
  public AddressCodeRepositoryImpl get() {
    return newInstance(addressCodeServiceProvider.get());
  }

  public static AddressCodeRepositoryImpl_Factory create(
      Provider<AddressCodeService> addressCodeServiceProvider) {
    return new AddressCodeRepositoryImpl_Factory(addressCodeServiceProvider);
  }

  /**
   * Direct constructor call for when no factory object is needed. It adds no checks and does no
   * caching of its own.
   */
  public static AddressCodeRepositoryImpl newInstance(AddressCodeService addressCodeService) {
    return new AddressCodeRepositoryImpl(addressCodeService);
  }
}
