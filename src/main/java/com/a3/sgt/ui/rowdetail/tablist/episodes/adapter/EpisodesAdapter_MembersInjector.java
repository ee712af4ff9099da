package com.a3.sgt.ui.rowdetail.tablist.episodes.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no methods. The adapter's only injected value is set through the base adapter injector.
 */
@QualifierMetadata
@DaggerGenerated
public final class EpisodesAdapter_MembersInjector implements MembersInjector<EpisodesAdapter> {
}
