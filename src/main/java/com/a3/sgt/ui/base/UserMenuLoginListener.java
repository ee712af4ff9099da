/*
 * Login-check listener that opens the login screen when the user is not logged in, after recording
 * a login-funnel event. A logged-in result does nothing. The activity field must be set before a
 * check reports back.
 */
package com.a3.sgt.ui.base;

import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.utils.Constants;

class UserMenuLoginListener implements UserMenuActivity.OnCheckUserLoggedListener {

    UserMenuActivity activity;

    @Override
    public void onUserNotLogged() {
        // The funnel event is recorded before navigation, so it is logged even if opening the
        // screen fails.
        LaunchHelper.trackFunnel("procesoLoginRegistro", FunnelLaunch.loginAccess(FunnelConstants.AccessPointValue.LOGIN));
        activity.navigator.openLoginWithPromotion(activity, false, false, null, null, "", null, 0, false, Constants.LoginNavigationOrigin.HOME, null, null);
    }

    @Override
    public void onUserLogged() {
        // Do nothing
    }
}
