/*
 * Sets SearchActivity's tablet flag from a boolean resource after the tabbed-activity parent
 * binding runs; no views are held here, so there is nothing to clear.
 */
package com.a3.sgt.ui.search;

import android.view.View;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseTabbedActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BaseTabbedActivity_ViewBinding {

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        super(target, source);

        target.mIsTablet = source.getContext().getResources().getBoolean(R.bool.isTablet);
    }
}
