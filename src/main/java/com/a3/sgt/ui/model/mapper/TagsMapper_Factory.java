/*
 * Gives Dagger TagsMapper objects: get delegates to newInstance, which builds a new mapper with
 * the no-argument constructor on every call, so nothing is cached between calls.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TagsMapper_Factory implements Factory<TagsMapper> {
  @Override
  public TagsMapper get() {
    return newInstance();
  }

  public static TagsMapper newInstance() {
    return new TagsMapper();
  }

  private static final class InstanceHolder {
    static final TagsMapper_Factory INSTANCE = new TagsMapper_Factory();
  }
}
