/*
 * Provides the MembersInjector for CategoryActivity; injectMembers leaves the activity unchanged,
 * and only the static injectViewModelFactory3 helper stores a ViewModelProvider.Factory into its
 * viewModelFactory field.
 */
package com.a3.sgt.redesign.ui.category;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CategoryActivity_MembersInjector implements MembersInjector<CategoryActivity> {

    @Override
    public void injectMembers(CategoryActivity categoryActivity) {
    }

    public static void injectViewModelFactory3(CategoryActivity categoryActivity, ViewModelProvider.Factory factory) {
        categoryActivity.viewModelFactory = factory;
    }
}
