/*
 * Parcelable menu entry for GenericBottomSheetDialogFragment that exposes its private check flag
 * as isChecked; the three-argument constructor leaves value and data null.
 */
package com.a3.sgt.redesign.ui.modal.generic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuOption(
    val id: Int,
    override val name: String,
    private val check: Boolean = false,
    val value: String? = null,
    val data: Parcelable? = null,
) : Parcelable,
    GenericBottomSheetDialogFragment.MenuItem {

    constructor(id: Int, name: String, check: Boolean = false) : this(id, name, check, null, null)

    override val isChecked: Boolean
        get() = this.check
}
