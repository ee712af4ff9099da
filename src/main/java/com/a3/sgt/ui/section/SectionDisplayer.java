/*
 * Lets section fragments report format clicks and get the section Dagger component from their
 * host.
 */
package com.a3.sgt.ui.section;

import com.a3.sgt.injector.component.SectionComponent;
import com.a3.sgt.ui.model.FormatViewModel;

public interface SectionDisplayer {
    void onFormatClicked(FormatViewModel item, int positionAdapter,
            boolean fromUserRecommendation, String rowName);

    SectionComponent getSectionComponent();
}
