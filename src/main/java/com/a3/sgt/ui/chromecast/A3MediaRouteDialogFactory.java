/*
 * Makes the androidx media router show the A3 chooser and controller dialog fragments instead of
 * its default dialogs. Each call creates a new fragment.
 */
package com.a3.sgt.ui.chromecast;

import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;

import com.a3.sgt.ui.chromecast.mediaroutechooser.A3ChooserDialogFragment;
import com.a3.sgt.ui.chromecast.mediaroutecontroller.A3MediaRouteControllerDialogFragment;

public class A3MediaRouteDialogFactory extends MediaRouteDialogFactory {

    @Override
    public MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
        return new A3ChooserDialogFragment();
    }

    @Override
    public MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
        return new A3MediaRouteControllerDialogFragment();
    }
}
