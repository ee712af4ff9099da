/*
 * Implements Dagger's MembersInjector contract for AndroidApplication, so the application object
 * can be passed to the graph; injectMembers sets no fields and calls no methods.
 */
package com.a3.sgt.redesign;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AndroidApplication_MembersInjector implements MembersInjector<AndroidApplication> {
  @Override
  public void injectMembers(AndroidApplication instance) {
  }
}
