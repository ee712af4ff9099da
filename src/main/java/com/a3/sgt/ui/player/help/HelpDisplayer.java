/*
 * Contract for a component that shows and dismisses help and exposes its HelpComponent.
 */
package com.a3.sgt.ui.player.help;

import com.a3.sgt.injector.component.HelpComponent;

public interface HelpDisplayer {

    void showHelp();

    HelpComponent getHelpComponent();

    void dismissHelp();

}
