/*
 * Holds the more-info dialog's content as DialogModel properties. Title must be passed, though it
 * may be null. closeButton defaults to true, and every other field defaults to null.
 */
package com.a3.sgt.redesign.ui.modal.moreinfo

import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment

data class MoreInfoPackageDialogModel(
    override val title: Int?,
    override val closeButton: Boolean = true,
    override val primaryButton: Int? = null,
    override val descriptionText: String? = null,
    override val primaryButtonText: String? = null,
    override val icon: Int? = null,
    override val description: Int? = null,
    override val secondaryButton: Int? = null,
    override val secondaryButtonText: String? = null
) : GenericDialogFragment.DialogModel
