package com.a3.sgt.redesign.ui.row.verticals.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no injection methods; the tablet flag comes through BaseAdapter_MembersInjector
 * instead.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerticalsAdapter_MembersInjector implements MembersInjector<VerticalsAdapter> {
}
