package com.a3.sgt.ui.player.extras.vod.common.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no injection methods. The factory sets the flag through BaseAdapter_MembersInjector.
 */
@DaggerGenerated
@QualifierMetadata
public final class U7DExtraAdapter_MembersInjector implements MembersInjector<U7DExtraAdapter> {
}
