/*
 * Injects the presenter into RememberPasswordActivity. injectMembers takes one instance from the
 * provider and writes it directly into the activity's field through injectPresenter.
 */
package com.a3.sgt.ui.usersections.login.rememberpassword;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RememberPasswordActivity_MembersInjector implements MembersInjector<RememberPasswordActivity> {
    @Override
    public void injectMembers(RememberPasswordActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(RememberPasswordActivity instance,
            RememberPasswordPresenter presenter) {
        // A direct field write, which is why the activity's presenter field cannot be private.
        instance.presenter = presenter;
    }

    private final Provider<RememberPasswordPresenter> presenterProvider;

    private RememberPasswordActivity_MembersInjector(
            Provider<RememberPasswordPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }
}
