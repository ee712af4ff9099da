/*
 * Supplies an AccountManager to the dependency graph by passing the application Context from its
 * provider to the module's providesAccountManager, and rejects a null result. get resolves the
 * Context and delegates to the static helper, which callers that already hold a Context can also
 * use directly.
 */
package com.velrilix.atresplayercore.data.di;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AccountModule_ProvidesAccountManagerFactory implements Factory<AccountManager> {
  /**
   * Module instance whose method builds the manager; it is fixed at construction.
   */
  private final AccountModule module;

  private final Provider<Context> applicationContextProvider;

  public AccountModule_ProvidesAccountManagerFactory(AccountModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AccountManager get() {
    // The Context is fetched on every call and the factory caches nothing, so each call runs the
    // module method again.
    return providesAccountManager(module, applicationContextProvider.get());
  }

  public static AccountModule_ProvidesAccountManagerFactory create(AccountModule module,
      Provider<Context> applicationContextProvider) {
    return new AccountModule_ProvidesAccountManagerFactory(module, applicationContextProvider);
  }

  public static AccountManager providesAccountManager(AccountModule instance,
      Context applicationContext) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // manager never reaches dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountManager(applicationContext));
  }
}
