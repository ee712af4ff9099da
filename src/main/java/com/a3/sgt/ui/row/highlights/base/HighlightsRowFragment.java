/*
 * Base fragment for a highlights row shown in an auto-scrolling pager with a circle indicator,
 * where subclasses supply the pager, the indicator and the pager adapter. On view creation it
 * wires the adapter and indicator, reads the title and row key from its arguments, attaches itself
 * to the injected presenter and asks it to load rows with the main-channel flag. When the
 * presenter calls showHighlights, the items go to the adapter, the indicator is bound again, auto
 * scroll starts and a posted one-pixel fake drag nudges the pager. Auto scroll stops on pause and
 * restarts on resume, and the presenter detaches when the view is destroyed.
 */
package com.a3.sgt.ui.row.highlights.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.R;
import com.a3.sgt.ui.row.base.RowFragment;
import com.a3.sgt.ui.row.highlights.base.adapter.HighlightsPagerAdapter;
import com.a3.sgt.ui.widget.AutoScrollViewPager;
import com.a3.sgt.ui.widget.CircleIndicator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class HighlightsRowFragment<T extends ViewBinding> extends RowFragment<T>
        implements HighlightsRowMvpView {

    @Inject
    HighlightsRowPresenter presenter;

    protected abstract HighlightsPagerAdapter getPagerAdapter();

    protected abstract AutoScrollViewPager getPager();

    protected abstract CircleIndicator getIndicator();

    @Override
    public void showHighlights(List highlightViewModelList) {
        getPagerAdapter().setItems(highlightViewModelList);
        AutoScrollViewPager pager = getPager();
        if (pager != null) {
            // The indicator is bound again after the adapter changes, so it follows the pager that
            // now holds the new items.
            getIndicator().setViewPager(getPager());
            pager.startAutoScroll();
            // Posting runs the nudge after the pending layout pass, when the pager may have child
            // pages to drag.
            pager.post(() -> nudgePager());
        }
    }

    /**
     * getPager and getIndicator are dereferenced here without checks, so the subclass views must
     * exist; onCreateView calls this right after the super call.
     */
    protected void setupPager() {
        getPager().setAdapter(getPagerAdapter());
        getIndicator().setViewPager(getPager());
        FragmentActivity activity = getActivity();
        // Both indicator colours are set only while the fragment is attached to an activity;
        // otherwise neither colour is applied.
        if (activity != null) {
            @ColorInt int color =
                    ContextCompat.getColor(activity, R.color.indicator_unselected_color);
            getIndicator().setUnselectedIndicatorColor(color);
            applyIndicatorColor(activity);
        }
    }

    private void applyIndicatorColor(Activity activity) {
        if (getIndicator() != null) {
            @ColorInt int color =
                    ContextCompat.getColor(activity, R.color.indicator_selected_color);
            getIndicator().setIndicatorColor(color);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupPager();
        // readArguments must come before loadRows: it sets the presenter's row key and attaches
        // this view, and loadRows does nothing while no view is attached.
        readArguments();

        // A missing arguments bundle and a missing key both give false.
        boolean mainChannel = getArguments() != null
                && getArguments().getBoolean("ARGUMENT_MAIN_CHANNEL");

        presenter.loadRows(mainChannel);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After detaching, late results find no view, and the presenter callbacks skip their UI
        // updates.
        presenter.detachView();
    }

    @Override
    public void onPause() {
        // Auto scroll stops before the superclass pause and restarts after the superclass resume.
        getPager().stopAutoScroll();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPager().startAutoScroll();
    }

    private void nudgePager() {
        AutoScrollViewPager pager = getPager();
        // The drag needs at least one child view and a non-empty adapter; with one page and no
        // children yet, the nudge is skipped.
        if (pager != null && pager.getChildCount() > 0 && pager.getAdapter() != null
                && pager.getAdapter().getCount() > 0) {
            // Fake a one-pixel drag on the pager
            try {
                pager.beginFakeDrag();
                pager.fakeDragBy(1);
                pager.endFakeDrag();
            } catch (Exception e) {
                // A failed drag is logged and reported to Crashlytics instead of crashing the row.
                Timber.e(e);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    private void readArguments() {
        if (getArguments() != null) {
            // rowTitle is inherited from RowFragment, while the presenter gets the ARGUMENT_URL
            // value as its row key, which loadRows passes to the data manager through getRowTitle.
            rowTitle = getArguments().getString("ARGUMENT_TITLE");
            String rowRemoteConfigKey = getArguments().getString("ARGUMENT_URL");
            presenter.setRowTitle(rowRemoteConfigKey);
        }

        // Attaching happens whether or not arguments exist, so loadRows always finds a view.
        presenter.attachView(this);
    }
}
