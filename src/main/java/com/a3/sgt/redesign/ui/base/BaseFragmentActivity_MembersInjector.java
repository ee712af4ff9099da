/*
 * Supplies Dagger's MembersInjector for BaseFragmentActivity; its injectMembers assigns nothing,
 * so passing an activity through it leaves every field as it was.
 */
package com.a3.sgt.redesign.ui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragmentActivity_MembersInjector implements MembersInjector<BaseFragmentActivity> {

    @Override
    public void injectMembers(BaseFragmentActivity baseFragmentActivity) {
    }
}
