/*
 * Receivers get the clicked model typed as Any, plus its position.
 */
package com.a3.sgt.redesign.ui.row.viewholder

interface OnClickViewHolderListener {
    fun onViewHolderClick(viewHolderViewModel: Any, position: Int)
}
