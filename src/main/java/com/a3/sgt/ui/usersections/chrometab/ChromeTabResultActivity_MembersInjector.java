/*
 * Fills two fields of ChromeTabResultActivity: the Chrome tab helper and the Sipay alert sync
 * presenter. Both providers are kept at construction. injectMembers pulls one value from each and
 * writes it through the matching static helper, first the tab helper and then the presenter.
 */
package com.a3.sgt.ui.usersections.chrometab;

import com.a3.sgt.ui.util.ChromeTabUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChromeTabResultActivity_MembersInjector implements
        MembersInjector<ChromeTabResultActivity> {
    /**
     * Supplies the value for the activity's chromeTabUtils field; it is read once per
     * injectMembers call.
     */
    private final Provider<ChromeTabUtils> chromeTabUtilsProvider;

    /**
     * Supplies the value for the activity's sipayAlertSyncPresenter field; a provider that returns
     * a new presenter each time gives every injection its own instance.
     */
    private final Provider<UserSipayAlertSyncPresenter> sipayAlertSyncPresenterProvider;

    public ChromeTabResultActivity_MembersInjector(Provider<ChromeTabUtils> chromeTabUtilsProvider,
                                                   Provider<UserSipayAlertSyncPresenter> sipayAlertSyncPresenterProvider) {
        this.chromeTabUtilsProvider = chromeTabUtilsProvider;
        this.sipayAlertSyncPresenterProvider = sipayAlertSyncPresenterProvider;
    }

    public static MembersInjector<ChromeTabResultActivity> create(Provider<ChromeTabUtils> chromeTabUtilsProvider,
                                                                  Provider<UserSipayAlertSyncPresenter> sipayAlertSyncPresenterProvider) {
        return new ChromeTabResultActivity_MembersInjector(chromeTabUtilsProvider, sipayAlertSyncPresenterProvider);
    }

    @Override
    public void injectMembers(ChromeTabResultActivity instance) {
        // The order here decides which field is set first, not the order in which the helpers are
        // declared below, where the presenter helper comes first.
        injectChromeTabUtils(instance, chromeTabUtilsProvider.get());
        injectUserSipayAlertSyncPresenter(instance, sipayAlertSyncPresenterProvider.get());
    }

    public static void injectUserSipayAlertSyncPresenter(ChromeTabResultActivity instance,
                                                         UserSipayAlertSyncPresenter sipayAlertSyncPresenter) {
        // Writes a package-visible field directly, so the activity field and this helper must stay
        // in the same package.
        instance.sipayAlertSyncPresenter = sipayAlertSyncPresenter;
    }

    public static void injectChromeTabUtils(ChromeTabResultActivity instance,
                                            ChromeTabUtils chromeTabUtils) {
        instance.chromeTabUtils = chromeTabUtils;
    }
}
