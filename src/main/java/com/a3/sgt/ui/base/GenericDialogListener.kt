/*
 * Receives a generic dialog's outcome: positive, negative or dismissed. Each callback carries the
 * dialog type, so one listener can serve several dialogs.
 */
package com.a3.sgt.ui.base

import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment

interface GenericDialogListener {

    fun onDialogPositive(dialogType: GenericDialogFragment.DialogType)

    fun onDialogNegative(dialogType: GenericDialogFragment.DialogType)

    fun onDialogDismissed(dialogType: GenericDialogFragment.DialogType)
}
