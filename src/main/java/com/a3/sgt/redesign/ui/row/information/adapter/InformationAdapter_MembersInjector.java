package com.a3.sgt.redesign.ui.row.information.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Has no methods, because the tablet flag is set through BaseAdapter_MembersInjector.
 */
@QualifierMetadata
@DaggerGenerated
public final class InformationAdapter_MembersInjector implements MembersInjector<InformationAdapter> {
}
