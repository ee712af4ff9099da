/*
 * Writes each dependency of ChromeTabUtils straight into its package-private field, one static
 * method per field. ChromeTabUtils_Factory calls all four right after construction, and the class
 * must live in the same package for that field access to compile.
 */
package com.a3.sgt.ui.util;

import com.a3.sgt.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
public final class ChromeTabUtils_MembersInjector {
    public static void injectWebJsonObject(ChromeTabUtils instance, WebJsonObject webJsonObject) {
        instance.webJsonObject = webJsonObject;
    }

    public static void injectCompositeDisposable(ChromeTabUtils instance, CompositeDisposable compositeDisposable) {
        instance.compositeDisposable = compositeDisposable;
    }

    public static void injectDataManager(ChromeTabUtils instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectWebUtils(ChromeTabUtils instance, WebUtils webUtils) {
        instance.webUtils = webUtils;
    }
}
