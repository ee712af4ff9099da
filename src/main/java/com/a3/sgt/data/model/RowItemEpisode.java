/*
 * Extends RowItem with a progress value, a nullable notDownloadable flag and a second Image, read
 * from the JSON keys "progress", "notDownloadable" and "imageFormat". To parcel, it writes the
 * complete RowItem layout and then these three values. Its Parcel constructor reads them back in
 * the same order after super(in).
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RowItemEpisode extends RowItem implements Parcelable {
  @Expose
  @SerializedName("progress")
  private float progress;

  /**
   * This is a boxed Boolean, so an absent JSON key leaves null instead of false.
   */
  @Expose
  @SerializedName("notDownloadable")
  private Boolean notDownloadable;

  @Expose
  @SerializedName("imageFormat")
  private Image imageFormat;

  public Image getImageFormat() {
    return imageFormat;
  }

  public float getProgress() {
    return progress;
  }

  /**
   * This getter turns null into false. {"notDownloadable":true} gives true, while an item without
   * the key stores null here and reports false.
   */
  public Boolean isNotDownloadable() {
    return notDownloadable == null ? false : notDownloadable;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeFloat(this.progress);
    // writeValue stores a type tag with the value, so a null Boolean survives. readValue below
    // then returns either null or a Boolean, which is why the result is cast.
    dest.writeValue(this.notDownloadable);
    dest.writeParcelable(this.imageFormat, flags);
  }

  protected RowItemEpisode(Parcel in) {
    super(in);
    this.progress = in.readFloat();
    this.notDownloadable = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.imageFormat = in.readParcelable(Image.class.getClassLoader());
  }

  /**
   * These parameters are RowItem's, with progress, notDownloadable and imageFormat inserted
   * between linkFormat and hideClaimHighlight. The super call passes the rest back in RowItem's
   * own order.
   */
  public RowItemEpisode(@Nullable String contentId, @Nullable String title,
      @Nullable String subTitle, Image image, Link link, @Nullable String mainChannel,
      String promoType, RowType type, float duration, @Nullable Ticket ticket,
      @Nullable String captionText, @Nullable String lowercaseText,
      @Nullable VisibilityType visibility, boolean monoChapter, @Nullable String claim,
      boolean isOpen, @Nullable String ageRating, @Nullable String category,
      @Nullable String genre, @Nullable String logoURL, @Nullable String description,
      @Nullable Link linkFormat, float progress, Boolean notDownloadable, Image imageFormat,
      boolean hideClaimHighlight, @Nullable String packageId, @Nullable Link linkSmartTV,
      @Nullable String buttonText, boolean isAudio, boolean isPodcast, boolean isVideoPodcast,
      boolean isVertical, boolean hasToHideTextItemRow) {
    super(contentId, title, subTitle, image, link, mainChannel, promoType, type, duration, ticket,
            captionText, lowercaseText, visibility, monoChapter, claim, isOpen, ageRating, category,
            genre, logoURL, description, linkFormat, hideClaimHighlight, packageId, linkSmartTV,
            buttonText, isAudio, isPodcast, isVideoPodcast, isVertical, hasToHideTextItemRow);
    this.progress = progress;
    this.notDownloadable = notDownloadable;
    this.imageFormat = imageFormat;
  }

  public static final Parcelable.Creator<RowItemEpisode> CREATOR =
      new Parcelable.Creator<RowItemEpisode>() {
        @Override public RowItemEpisode createFromParcel(Parcel source) {
          return new RowItemEpisode(source);
        }

        @Override public RowItemEpisode[] newArray(int size) {
          return new RowItemEpisode[size];
        }
      };
}
