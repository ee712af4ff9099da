/*
 * Carries one row of a personal content screen: a row type, a title, a link, a page-info value and
 * two item lists, one of MyAtresplayerItemViewModel and one of FormatViewModel. The public
 * constructor builds a row directly, and CREATOR rebuilds one from a Parcel through the protected
 * constructor, which reads the fields in exactly the order writeToParcel writes them. Title, link
 * and page info are fixed once set, while the type and the item list can be replaced later through
 * their setters.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.a3.sgt.data.model.PageInfo;

import java.util.List;

public class MyAtresplayerRowViewModel implements Parcelable {
    private final String mTitle;
    private final String mHref;
    private final PageInfo mPageInfo;
    /**
     * Not final, unlike the fields above, because setType and setRowItems may swap the type and
     * items after construction.
     */
    private MyAtresplayerRowType mType;
    private List<MyAtresplayerItemViewModel> mRowItems;
    private List<FormatViewModel> mDownloadRowItems;

    public MyAtresplayerRowViewModel(MyAtresplayerRowType type,
                                     String title,
                                     String href,
                                     List<MyAtresplayerItemViewModel> rowItems,
                                     List<FormatViewModel> downloadRowItems,
                                     PageInfo pageInfo) {
        mType = type;
        mHref = href;
        mTitle = title;
        mRowItems = rowItems;
        mDownloadRowItems = downloadRowItems;
        mPageInfo = pageInfo;

    }

    public List<FormatViewModel> getDownloadRowItems() {
        return mDownloadRowItems;
    }

    public String getHref() {
        return mHref;
    }

    public PageInfo getPageInfo() {
        return mPageInfo;
    }

    public List<MyAtresplayerItemViewModel> getRowItems() {
        return mRowItems;
    }

    public String getTitle() {
        return mTitle;
    }

    public MyAtresplayerRowType getType() {
        return mType;
    }

    public void setRowItems(List<MyAtresplayerItemViewModel> rowItems) {
        mRowItems = rowItems;
    }

    public void setType(MyAtresplayerRowType type) {
        mType = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // mType must be non-null here because name() is called on it. The type is stored by its
        // constant name, so the read side rebuilds it with valueOf rather than by position.
        dest.writeString(this.mType.name());
        dest.writeString(this.mTitle);
        dest.writeString(this.mHref);
        // writeTypedList records a null list as a marker, so createTypedArrayList gives back null
        // rather than an empty list for a row built with null items.
        dest.writeTypedList(mRowItems);
        dest.writeTypedList(mDownloadRowItems);
        dest.writeParcelable(mPageInfo, flags);
    }

    protected MyAtresplayerRowViewModel(Parcel in) {
        // valueOf throws IllegalArgumentException if the string names no constant of
        // MyAtresplayerRowType. Every read below must stay in the same order as the writes in
        // writeToParcel, or later fields get another field's data.
        this.mType = MyAtresplayerRowType.valueOf(in.readString());
        this.mTitle = in.readString();
        this.mHref = in.readString();
        this.mRowItems = in.createTypedArrayList(MyAtresplayerItemViewModel.CREATOR);
        this.mDownloadRowItems = in.createTypedArrayList(FormatViewModel.CREATOR);
        // PageInfo's class loader is passed so the parcel can find PageInfo's creator when it
        // reads the nested object.
        this.mPageInfo = in.readParcelable(PageInfo.class.getClassLoader());

    }

    public static final Parcelable.Creator<MyAtresplayerRowViewModel> CREATOR =
            new Parcelable.Creator<MyAtresplayerRowViewModel>() {
        @Override
        public MyAtresplayerRowViewModel createFromParcel(Parcel source) {
            return new MyAtresplayerRowViewModel(source);
        }

        @Override
        public MyAtresplayerRowViewModel[] newArray(int size) {
            return new MyAtresplayerRowViewModel[size];
        }
    };

    public enum MyAtresplayerRowType {
        CONTINUE_WATCHING,
        DOWNLOADS,
        FOLLOWING,
        RECOMMENDED,
        NONE;
    }
}
