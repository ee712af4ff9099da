/*
 * Parcelable pairing of MenuOption entries with currentPositionOption, an Int position among them.
 */
package com.a3.sgt.redesign.entity.detail

import android.os.Parcelable
import com.a3.sgt.redesign.ui.modal.generic.MenuOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpinnerSeasonVO(
    val currentPositionOption: Int,
    val menuOptionList: List<MenuOption>
) : Parcelable
