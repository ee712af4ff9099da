package com.a3.sgt.ui.useralert;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.utils.shop.HMSCrashServices;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UserAlertFragment_MembersInjector implements MembersInjector<UserAlertFragment> {
    public static void injectUserAlertPresenter(UserAlertFragment instance,
                                                UserAlertPresenter userAlertPresenter) {
        instance.userAlertPresenter = userAlertPresenter;
    }

    public static void injectNavigator(UserAlertFragment instance,
                                       Navigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * The method name and the field name differ; the field set is crashServices.
     */
    public static void injectHmsCrashServices(UserAlertFragment instance,
                                              HMSCrashServices crashServices) {
        instance.crashServices = crashServices;
    }
}
