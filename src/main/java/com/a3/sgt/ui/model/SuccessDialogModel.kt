/*
 * Describes a success dialog for GenericDialogFragment. By default it shows the success
 * illustration, has closeButton off and leaves both buttons unset.
 */
package com.a3.sgt.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.a3.sgt.R
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment

/**
 * Int fields hold resource ids as annotated, while the matching String fields carry literal text
 * instead; title and description have no defaults.
 */
data class SuccessDialogModel(
        @DrawableRes override val icon: Int? = R.drawable.successful_illustration,
        @StringRes override val title: Int?,
        @StringRes override val description: Int?,
        override val closeButton: Boolean = false,
        @StringRes override val primaryButton: Int? = null,
        @StringRes override val secondaryButton: Int? = null,
        override val titleText: String? = null,
        override val descriptionText: String? = null,
        override val primaryButtonText: String? = null,
        override val secondaryButtonText: String? = null
) : GenericDialogFragment.DialogModel
