package com.a3.sgt.ui.base;

import androidx.viewbinding.ViewBinding;

import com.a3.sgt.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
public final class UserMenuActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<UserMenuActivity<T>> {
    /**
     * These write package-private fields directly. checkUserLogged, checkTokenValid and
     * refreshNotificationCount use userMenuDisposables with no null check, so it must be injected
     * first.
     */
    public static void injectDataManager(UserMenuActivity instance,
            DataManager dataManager) {
        instance.userMenuDataManager = dataManager;
    }

    public static void injectDisposables(UserMenuActivity instance,
            CompositeDisposable disposables) {
        instance.userMenuDisposables = disposables;
    }
}
