/*
 * Base for fragments that show one titled content row inside a host screen. onCreate reads the
 * main-channel flag from the fragment arguments. applyTitleVisibility either shows rowTitle or
 * hides it and shifts the list, and showProgress and hideProgress toggle the progress bar.
 * trackRowClick sends a click event built from the row fields and the item fields, and showError
 * hides the fragment's view and notifies a RowDisplayer host.
 */
package com.a3.sgt.ui.row.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.ui.base.BaseSupportFragment;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.row.RowDisplayer;
import com.a3.sgt.ui.row.people.PeopleRowFragment;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.appsflyer.R;

import timber.log.Timber;

public abstract class RowFragment<T extends ViewBinding> extends BaseSupportFragment<T> {

    protected String rowTitle;

    protected String rowId;

    protected int rowPosition;

    protected boolean isMainChannel;

    protected boolean isRecommended = false;

    /**
     * A people row, FACES and AGGREGATOR give null. EPISODE, VIDEO, U7D, VERTICAL_U7D, RECORDING
     * and KEEP_WATCHING give the title. A null type or any other type gives the subtitle.
     */
    private String resolveRowLabel(RowViewModel.RowViewModelType type, String subtitle, String title) {
        if( (this instanceof PeopleRowFragment) ){
            return null;
        }
        if (type == null) {
            return subtitle;
        }
        switch (type) {
            case EPISODE:
            case VIDEO:
            case U7D:
            case VERTICAL_U7D:
            case RECORDING:
            case KEEP_WATCHING:
                return title;
            case FACES:
            case AGGREGATOR:
                return null;
            default:
                return subtitle;
        }
    }

    /**
     * Resolves colorAccent from the theme, following references, and returns 0 when no context is
     * attached.
     */
    protected int getAccentColor() {
        if (getContext() != null) {
            // Resole the color from attribute
            TypedValue typedValue = new TypedValue();
            getContext().getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
            return typedValue.data;
        }
        return 0;
    }

    /**
     * @param hideTitle
     */
    protected void applyTitleVisibility(Boolean hideTitle, TextView tvTitle, RecyclerView recyclerView, int margin) {
        // Check if title should be hidden
        if (hideTitle != null && hideTitle) {
            // Hide title
            tvTitle.setVisibility(View.GONE);

            // Add margins to the recycler
            FrameLayout.LayoutParams recyclerParams
                    = new FrameLayout.LayoutParams(recyclerView.getLayoutParams());
            // Only a true hideTitle hides the title; null shows it. The new params copy the
            // current width and height, use the caller's margin on both sides and a dimension
            // resource on top, and set the bottom margin to 0.
            recyclerParams.setMargins(margin, getResources()
                    .getDimensionPixelSize(2131166261), margin, 0);
            recyclerView.setLayoutParams(recyclerParams);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(rowTitle);
        }
    }

    /**
     * @param contentId
     */
    protected void trackRowClick(String contentId, String detail, int position,
            String title, boolean isLive, RowViewModel.RowViewModelType type) {
        LaunchHelper.applyUserInfoAsync(getActivity());

        // Title and detail together give "title:detail", either one alone gives that value, and
        // with neither the value stays "no aplica".
        String customVariable41 = "no aplica";

        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(detail)) {

            customVariable41 = title + ":" + detail;

        } else if (!TextUtils.isEmpty(title)) {

            customVariable41 = title;

        } else if (!TextUtils.isEmpty(detail)) {

            customVariable41 = detail;
        }

        // Builds six pipe-separated fields with a 1-based item position. For example, row 2 titled
        // News, position 0, title A, detail B and not recommended gives "2 | News | 1 | A:B | no
        // aplica | no aplica". It goes to evar 67 for a live item and to 68 otherwise.
        LaunchHelper
                .setEvar(isLive ? 67 : 68,
                        rowPosition + " | "
                        + rowTitle + " | "
                        + (position + 1) + " | "
                        + customVariable41 + " | "
                        + (isRecommended ? "recomendador" : "no aplica") + " | "
                        + "no aplica");
        LaunchHelper.setEvar(139, rowTitle);
        Timber.i("89 RowFragment contentId= " + contentId);
        LaunchHelper.setEvar(26, resolveRowLabel(type, detail, title));
        LaunchHelper.setEvar(89, TextUtils.isEmpty(contentId) ? "no aplica" : contentId);

        LaunchHelper.setAction("interaccion:row");
        LaunchHelper.trackEvent("ClickRow");
        // After the event is sent, the row-specific evars are reset to "undefined", while 26 and
        // 89 keep their values.
        LaunchHelper.setEvar(isLive ? 67 : 68, "undefined");
        LaunchHelper.setEvar(139, "undefined");
    }

    public void hideProgress() {
        View view = binding.getRoot();
        View progressBarView = view.findViewById(com.facebook.login.R.id.progress_bar);
        progressBarView.setVisibility(View.GONE);
    }

    /**
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get argument
        Bundle args = getArguments();
        if (args != null) {
            try {
                // A missing key gives true, and a read failure gives false. Without an arguments
                // bundle the field stays false.
                isMainChannel = args.getBoolean("ARGUMENT_MAIN_CHANNEL", true);
            } catch (Exception e) {
                isMainChannel = false;
            }
        }
    }

    public void showError() {
        View view = getView();
        // Check view not null
        if (view != null) {
            view.setVisibility(View.GONE);
        }

        FragmentActivity activity = getActivity();
        // A host that does not implement RowDisplayer only sees the hidden view.
        if (activity != null && activity instanceof RowDisplayer) {
            ((RowDisplayer) activity).onRowHidden();
        }
    }

    public void showProgress() {
        View view = binding.getRoot();
        View progressBarView = view.findViewById(com.facebook.login.R.id.progress_bar);
        progressBarView.setVisibility(View.VISIBLE);
    }
}
