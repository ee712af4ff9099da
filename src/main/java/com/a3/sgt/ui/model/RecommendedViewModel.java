/*
 * An empty abstract base that marks parcelable view models of recommended content; the only
 * subclass here is RecordingViewModel.
 */
package com.a3.sgt.ui.model;

import android.os.Parcelable;

public abstract class RecommendedViewModel implements Parcelable{
}
