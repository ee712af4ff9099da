/*
 * Assigns the injected presenter and navigator straight into RegisterFinalizedActivity's
 * package-private fields, one static method per field, which is why it shares that class's
 * package.
 */
package com.a3.sgt.ui.usersections.registerfinalized;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RegisterFinalizedActivity_MembersInjector {
    public static void injectPresenter(RegisterFinalizedActivity instance, RegisterFinalizedPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectNavigator(RegisterFinalizedActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
