/*
 * Adds a formatId string, from the JSON key "formatId", to RowItem. The class is final and its
 * Parcel constructor is private, so parcel data becomes an instance only through this class's
 * CREATOR. The parcel holds the whole RowItem layout followed by formatId.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RowItemFormat extends RowItem implements Parcelable {

  @Expose
  @SerializedName("formatId")
  private String formatId;

  public String getFormatId() {
    return this.formatId;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.formatId);
  }

  private RowItemFormat(Parcel in) {
    super(in);
    this.formatId = in.readString();
  }

  /**
   * formatId and packageId are neighbouring String parameters, and after them comes
   * hideClaimHighlight. This is the reverse of RowItem's hideClaimHighlight-then-packageId order.
   * Swapping formatId and packageId still compiles, so callers must follow the positions here
   * exactly.
   */
  public RowItemFormat(@Nullable String contentId, @Nullable String title,
      @Nullable String subTitle, Image image, Link link, @Nullable String mainChannel,
      String promoType, RowType type, float duration, @Nullable Ticket ticket,
      @Nullable String captionText, @Nullable String lowercaseText,
      @Nullable VisibilityType visibility, boolean monoChapter, @Nullable String claim,
      boolean isOpen, @Nullable String ageRating, @Nullable String category,
      @Nullable String genre, @Nullable String logoURL, @Nullable String description,
      @Nullable Link linkFormat, String formatId, String packageId, boolean hideClaimHighlight,
      @Nullable Link linkSmartTV, @Nullable String buttonText, boolean isAudio, boolean isPodcast,
      boolean isVideoPodcast, boolean isVertical, boolean hasToHideTextItemRow) {
    super(contentId, title, subTitle, image, link, mainChannel, promoType, type, duration, ticket,
            captionText, lowercaseText, visibility, monoChapter, claim, isOpen, ageRating, category,
            genre, logoURL, description, linkFormat, hideClaimHighlight, packageId, linkSmartTV,
            buttonText, isAudio, isPodcast, isVideoPodcast, isVertical, hasToHideTextItemRow);
    this.formatId = formatId;
  }

  public static final Parcelable.Creator<RowItemFormat> CREATOR =
      new Parcelable.Creator<RowItemFormat>() {
        @Override public RowItemFormat createFromParcel(Parcel source) {
          return new RowItemFormat(source);
        }

        @Override public RowItemFormat[] newArray(int size) {
          return new RowItemFormat[size];
        }
      };
}
