/*
 * Member injector for CharactersAdapter whose injectMembers does nothing; the adapter's tablet
 * flag is set by its factory instead.
 */
package com.a3.sgt.ui.rowdetail.tablist.characters.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CharactersAdapter_MembersInjector implements MembersInjector<CharactersAdapter> {
  @Override
  public void injectMembers(CharactersAdapter instance) {
  }
}
