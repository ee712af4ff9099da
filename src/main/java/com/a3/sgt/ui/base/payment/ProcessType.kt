package com.a3.sgt.ui.base.payment

/**
 * Process type used in payment process
 */
enum class ProcessType {
    /**
     * PROCESS_BUY has no explicit branch and is handled as a plain activation.
     */
    PROCESS_CROSS_GRADE, PROCESS_UPGRADE, PROCESS_DOWNGRADE, PROCESS_CANCEL_DOWNGRADE, PROCESS_BUY, PROCESS_REACTIVATE
}
