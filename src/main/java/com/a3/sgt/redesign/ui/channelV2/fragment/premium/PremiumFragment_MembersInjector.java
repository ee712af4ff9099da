/*
 * Supplies a PremiumFragment with its row adapter: injectMembers pulls one PremiumRowAdapter from
 * the held provider and hands it to injectAdapter, which writes it straight into the fragment's
 * premiumRowAdapter field.
 */
package com.a3.sgt.redesign.ui.channelV2.fragment.premium;

import com.a3.sgt.redesign.ui.channelV2.fragment.premium.adapter.PremiumRowAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PremiumFragment_MembersInjector implements MembersInjector<PremiumFragment> {
  private Provider<PremiumRowAdapter> adapterProvider;

  public PremiumFragment_MembersInjector(Provider<PremiumRowAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(PremiumFragment instance) {
    // The provider is asked once per call; whether repeated injections receive the same adapter is
    // decided by that provider, not here.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(PremiumFragment instance, PremiumRowAdapter adapter) {
    instance.premiumRowAdapter = adapter;
  }
}
