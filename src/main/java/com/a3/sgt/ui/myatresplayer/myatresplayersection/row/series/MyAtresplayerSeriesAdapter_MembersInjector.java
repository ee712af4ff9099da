/*
 * Injector for MyAtresplayerSeriesAdapter that declares no methods; the adapter's flag comes
 * through BaseAdapter_MembersInjector instead.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.series;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MyAtresplayerSeriesAdapter_MembersInjector implements MembersInjector<MyAtresplayerSeriesAdapter> {
}
