package com.a3.sgt.redesign.ui.row.information;

import com.a3.sgt.redesign.ui.row.U7DCommonPresenter;
import com.a3.sgt.redesign.ui.row.information.adapter.InformationAdapter;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Assigns four InfoRowFragment fields directly: the information adapter, the navigator, the row
 * presenter and the U7DCommonPresenter. These fields therefore cannot be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class InfoRowFragment_MembersInjector implements MembersInjector<InfoRowFragment> {

    public static void injectInformationAdapter(InfoRowFragment fragment, InformationAdapter informationAdapter) {
        fragment.informationAdapter = informationAdapter;
    }

    public static void injectNavigator(InfoRowFragment fragment, Navigator navigator) {
        fragment.navigator = navigator;
    }

    public static void injectPresenter(InfoRowFragment fragment, InfoRowPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectU7dPresenter(InfoRowFragment fragment, U7DCommonPresenter u7dPresenter) {
        fragment.u7dPresenter = u7dPresenter;
    }
}
