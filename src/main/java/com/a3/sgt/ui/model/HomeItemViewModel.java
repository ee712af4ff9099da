/*
 * Home-screen row that describes one content section: its id, URL, title, accent color, size, an
 * optional nested RowViewModel and subtitle, and flags for main channel, recommendation and hidden
 * title. The caller picks the row type, and every value is fixed in the constructor and exposed
 * through getters. Nullable members may stay null.
 */
package com.a3.sgt.ui.model;

import androidx.annotation.Nullable;

import com.a3.sgt.data.model.Row;

public class HomeItemViewModel extends HomeRowViewModel {

    private final boolean mIsMainChannel;
    private final String mId;
    private final String mUrl;
    private final String mTitle;
    private final int mAccentColor;
    private final boolean mRecommended;
    @Nullable
    private final RowViewModel mRowViewModel;
    @Nullable
    private final String mPageIdCurrent;
    private final boolean mHideTitle;
    @Nullable
    private final String mSubtitle;
    private final Row.RowSizeType mRowSize;


    /**
     * The parameter order is not the field order: the subtitle comes before hideTitle, and
     * pageIdCurrent comes before rowSize. Positional arguments of the same type can be swapped
     * without a compile error, for example subtitle and pageIdCurrent, which are both nullable
     * Strings.
     */
    public HomeItemViewModel(boolean isMainChannel,
                             String id,
                             String url,
                             String title,
                             int accentColor,
                             HomeRowType homeRowType,
                             boolean recommended,
                             @Nullable RowViewModel rowViewModel,
                             @Nullable String subtitle,
                             boolean hideTitle,
                             @Nullable String pageIdCurrent,
                             Row.RowSizeType rowSize) {
        super(homeRowType);
        mIsMainChannel = isMainChannel;
        mId = id;
        mUrl = url;
        mTitle = title;
        mAccentColor = accentColor;
        mRecommended = recommended;
        mRowViewModel = rowViewModel;
        mPageIdCurrent = pageIdCurrent;
        mHideTitle = hideTitle;
        mSubtitle = subtitle;
        mRowSize = rowSize;
    }

    public boolean isMainChannel() {
        return mIsMainChannel;
    }

    public String getId() {
        return mId;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isRecommended() {
        return mRecommended;
    }

    public int getAccentColor() {
        return mAccentColor;
    }

    @Nullable
    public RowViewModel getRowViewModel() {
        return mRowViewModel;
    }

    public boolean getHideTitle() {
        return mHideTitle;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public Row.RowSizeType getRowSize() {
        return mRowSize;
    }

    /**
     * May return null, because pageIdCurrent is nullable in the constructor.
     */
    public String getPageIdCurrent() {
        return mPageIdCurrent;
    }
}
