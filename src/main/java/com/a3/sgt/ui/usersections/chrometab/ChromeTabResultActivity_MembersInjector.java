package com.a3.sgt.ui.usersections.chrometab;

import com.a3.sgt.ui.util.ChromeTabUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChromeTabResultActivity_MembersInjector implements
        MembersInjector<ChromeTabResultActivity> {
    /**
     * The method name and the field name differ; the field set is sipayAlertSyncPresenter.
     */
    public static void injectUserSipayAlertSyncPresenter(ChromeTabResultActivity instance,
                                                         UserSipayAlertSyncPresenter sipayAlertSyncPresenter) {
        instance.sipayAlertSyncPresenter = sipayAlertSyncPresenter;
    }

    public static void injectChromeTabUtils(ChromeTabResultActivity instance,
                                            ChromeTabUtils chromeTabUtils) {
        instance.chromeTabUtils = chromeTabUtils;
    }
}
