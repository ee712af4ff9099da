/*
 * Contract for turning a user alert into a fragment, or null when none applies.
 */
package com.a3.sgt.ui.alertbar.factory

import androidx.fragment.app.Fragment
import com.a3.sgt.data.model.UserAlertVO

interface AlertFragmentFactory {

    fun createAlertFragment(userAlertVo: UserAlertVO) : Fragment?
}
