/*
 * Supplies Android Resources from ApplicationModule.provideResources, which needs no inputs. get
 * goes through the static provideResources and its null check.
 */
package com.a3.sgt.injector.module;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideResourcesFactory implements Factory<Resources> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideResourcesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideResourcesFactory(module);
  }

  public static Resources provideResources(ApplicationModule instance) {
    // Resources are fetched from the module on every get, and no reference is kept here. A null
    // return raises NullPointerException rather than reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
