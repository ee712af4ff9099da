/*
 * Alert actions a dialog can show in its second slot, each with its label.
 */
package com.a3.sgt.ui.usersections.myaccount.packageselection

enum class DialogActionAlert(override val text: String) : DialogAction {
    UPDATE_PAID_METHOD("Actualizar método de pago"),
    VERIFIED_PAID_METHOD("Verificar método de pago"),
    CANCEL_DOWNGRADE("Cancelar cambio de plan")
}
