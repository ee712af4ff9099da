/*
 * Regular dialog actions offered to the user, each with its button label.
 */
package com.a3.sgt.ui.usersections.myaccount.packageselection

enum class DialogActionType(override val text: String) : DialogAction {
    CANCEL("Cancelar"),
    /**
     * CANCEL_DOWNGRADED and NOT_RENEW share the same label, so callers must compare the constant
     * rather than its text.
     */
    CANCEL_DOWNGRADED("No renovar"),
    NOT_RENEW("No renovar"),
    UNLINK_OPERATOR("Desvincular operador"),
    REACTIVATE("Reactivar"),
    ACTIVATE_DISNEY_EXTERNAL("Activar mi cuenta de Disney+")
}
