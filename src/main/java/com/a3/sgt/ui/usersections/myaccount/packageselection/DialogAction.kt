/*
 * Contract for a selectable dialog option that carries only its button label.
 */
package com.a3.sgt.ui.usersections.myaccount.packageselection

interface DialogAction {
    val text: String
}
