package com.a3.sgt.ui.player.extras.vod.vertical;

import androidx.lifecycle.ViewModelProvider;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The fields are assigned directly, so viewModelFactory and eventPresenter in
 * ExtrasVerticalFragment must stay non-private.
 */
@DaggerGenerated
@QualifierMetadata
public final class ExtrasVerticalFragment_MembersInjector
        implements MembersInjector<ExtrasVerticalFragment> {

    public static void injectViewModelFactory(
            ExtrasVerticalFragment instance,
            ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    public static void injectEventPresenter(
            ExtrasVerticalFragment instance,
            EventPresenter eventPresenter) {
        instance.eventPresenter = eventPresenter;
    }
}
