package com.a3.sgt.ui.row.highlights.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated. It fills the package-private presenter field.
 */
@QualifierMetadata
@DaggerGenerated
public final class HighlightsRowFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<HighlightsRowFragment<T>> {

    /**
     * The raw parameter type lets this accept a fragment with any binding type.
     */
    public static void injectPresenter(HighlightsRowFragment instance,
            HighlightsRowPresenter presenter) {
        instance.presenter = presenter;
    }
}
