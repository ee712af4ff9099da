/*
 * Holds a title, a pageType, the list of SearchKindRow items from the JSON key "rows", and an
 * AdvGoogle object stored as advGoole. Gson can fill it through the public no-argument
 * constructor. To parcel, it writes title, list, pageType and advGoole in that order, and the
 * Parcel constructor reads them back the same way.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Search implements Parcelable {

  @Expose
  @SerializedName("title")
  private String title;

  /**
   * This stays null until Gson sees "rows", so an instance built straight from JSON may return
   * null from getListSearchKindRow.
   */
  @Expose
  @SerializedName("rows")
  private List<SearchKindRow> listSearchKindRow = null;

  @Expose
  @SerializedName("pageType")
  private String pageType;

  @Expose
  @SerializedName("advGoogle")
  private AdvGoogle advGoole;

  public Search() {
  }

  public AdvGoogle getAdvGoole() {
    return advGoole;
  }

  public List<SearchKindRow> getListSearchKindRow() {
    return listSearchKindRow;
  }

  public String getPageType() {
    return pageType;
  }

  public String getTitle() {
    return title;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.title);
    // writeList writes the size and then each element with a type tag. Parcelable elements such as
    // SearchKindRow carry their class name.
    dest.writeList(this.listSearchKindRow);
    dest.writeString(this.pageType);
    dest.writeParcelable(this.advGoole, flags);
  }

  protected Search(Parcel in) {
    this.title = in.readString();
    // The list is allocated here before readList fills it, so after unparcelling the list is never
    // null.
    this.listSearchKindRow = new ArrayList<>();
    in.readList(this.listSearchKindRow, SearchKindRow.class.getClassLoader());
    this.pageType = in.readString();
    this.advGoole = in.readParcelable(AdvGoogle.class.getClassLoader());
  }

  public static final Creator<Search> CREATOR = new Creator<Search>() {
    @Override public Search createFromParcel(Parcel source) {
      return new Search(source);
    }

    @Override public Search[] newArray(int size) {
      return new Search[size];
    }
  };
}
