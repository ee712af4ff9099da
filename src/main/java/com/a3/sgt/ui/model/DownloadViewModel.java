/*
 * Holds the display and playback data for one downloaded item as an immutable-ish value that can
 * travel three ways: between Android components as a Parcelable, through Gson as JSON, and through
 * a Builder used both for fresh instances and for edited copies. The Parcel constructor and
 * writeToParcel must keep the same field order, since Parcel values are positional. Only the
 * expiry date and the two channel image fields can change after construction. Equality and hashing
 * depend on the id alone, so two snapshots of the same download at different progress compare
 * equal.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.a3.sgt.ui.offline.DownloadUrlWithLicense;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.widget.DownloadState;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("PMD.TooManyMethods")
public class DownloadViewModel implements Parcelable {

  /**
   * Android looks up this static field by name to rebuild instances from a Parcel, so it must stay
   * public, static and named CREATOR.
   */
  @SuppressWarnings("PMD.AssignmentToNonFinalStatic")
  public static final Parcelable.Creator<DownloadViewModel> CREATOR =
      new Parcelable.Creator<DownloadViewModel>() {
        @Override
        public DownloadViewModel createFromParcel(final Parcel source) {
          return new DownloadViewModel(source);
        }

        @Override
        public DownloadViewModel[] newArray(final int size) {
          return new DownloadViewModel[size];
        }
      };
  /**
   * Gson writes each field under its value name and, when reading, also accepts the listed
   * alternate key, so JSON stored under either key still deserializes.
   */
  @SerializedName(value = "mId", alternate = "a")
  private final String mId;
  @SerializedName(value = "mTitle", alternate = "b")
  private final String mTitle;
  @SerializedName(value = "mSubtitle", alternate = "c")
  private final String mSubtitle;
  @SerializedName(value = "mImageUrl", alternate = "d")
  private final String mImageUrl;
  @SerializedName(value = "mItemViewModel", alternate = "e")
  private final ItemDetailViewModel mItemViewModel;
  @SerializedName(value = "mMediaItemExtension", alternate = "f")
  private final MediaItemExtension mMediaItemExtension;
  @SerializedName(value = "mDownloadedUrl", alternate = "g")
  private final String mDownloadedUrl;
  @SerializedName(value = "mDownloadState", alternate = "h")
  private final @DownloadState.DownloadStatus
  int mDownloadState;
  @SerializedName(value = "mDownloadPercentage", alternate = "i")
  private final int mDownloadPercentage;
  /**
   * Zero means no expiry (see isExpired); this field is not final so setExpireOn can update it on
   * an existing instance.
   */
  @SerializedName(value = "mExpireOn", alternate = "j")
  private long mExpireOn;

  @SerializedName(value = "mFormatId", alternate = "k")
  private final String mFormatId;
  @SerializedName(value = "mFormatTitle", alternate = "l")
  private final String mFormatTitle;

  @SerializedName(value = "mFormatImageUrl", alternate = "m")
  private final String mFormatImageUrl;

  /**
   * Unlike the fields above, this one and those after it have no alternate key, so Gson reads them
   * only under the given name.
   */
  @SerializedName("mChannelId")
  private final String mChannelId;
  /**
   * Written only through setChannelImage: neither constructor nor Builder assigns it and
   * writeToParcel does not write it, so rebuilt or parcelled copies hold null here.
   */
  @Nullable
  @SerializedName("mChannelImage")
  private String mChannelImage;

  @Nullable
  @SerializedName("shadowedChannelImageUrl")
  private String mShadowedChannelImageUrl;

  @Nullable @SerializedName("mDescription")
  private String mDescription;

  /**
   * Copies every Builder value as is; no field is checked, so null strings and a zero state,
   * percentage or expiry pass straight through.
   */
  private DownloadViewModel(final Builder builder) {
    mId = builder.mId;
    mTitle = builder.mTitle;
    mSubtitle = builder.mSubtitle;
    mImageUrl = builder.mImageUrl;
    mItemViewModel = builder.mItemViewModel;
    mMediaItemExtension = builder.mMediaItemExtension;
    mDownloadedUrl = builder.mDownloadedUrl;
    mDownloadState = builder.mDownloadState;
    mDownloadPercentage = builder.mDownloadPercentage;
    mExpireOn = builder.mExpireOn;
    mFormatId = builder.formatId;
    mFormatTitle = builder.formatTitle;
    mFormatImageUrl = builder.formatImageUrl;
    mChannelId = builder.mChannelId;
    mShadowedChannelImageUrl = builder.mShadowedChannelImageUrl;
    mDescription = builder.mDescription;
  }

  /**
   * Reads values in exactly the order writeToParcel writes them; inserting, dropping or reordering
   * one read here without the matching write shifts every later value into the wrong field.
   */
  protected DownloadViewModel(final Parcel in) {
    this.mId = in.readString();
    this.mTitle = in.readString();
    this.mSubtitle = in.readString();
    this.mImageUrl = in.readString();
    // The class loader lets the Parcel find the nested Parcelable's CREATOR when unmarshalling.
    this.mItemViewModel = in.readParcelable(ItemDetailViewModel.class.getClassLoader());
    this.mMediaItemExtension = in.readParcelable(MediaItemExtension.class.getClassLoader());
    this.mDownloadedUrl = in.readString();
    this.mDownloadState = in.readInt();
    this.mDownloadPercentage = in.readInt();
    this.mExpireOn = in.readLong();
    this.mFormatId = in.readString();
    this.mFormatTitle = in.readString();
    this.mFormatImageUrl = in.readString();
    this.mChannelId = in.readString();

    this.mShadowedChannelImageUrl = in.readString();
    this.mDescription = in.readString();
  }

  /**
   * Compares ids only, so instances that differ in state, percentage or URLs are still equal when
   * their ids match.
   */
  @Override
  public boolean equals(Object obj) {
    return obj instanceof DownloadViewModel
        && ((DownloadViewModel) obj).mId.contentEquals(this.mId);
  }

  @Override
  public int hashCode() {
    // Consistent with equals because both depend only on mId; a null id hashes to 0.
    return mId == null ? 0 : mId.hashCode();
  }

  public String getChannelId() {
    return mChannelId;
  }

  @Nullable
  public String getChannelImage() {
    return mChannelImage;
  }

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public int getDownloadPercentage() {
    return mDownloadPercentage;
  }

  public @DownloadState.DownloadStatus
  int getDownloadState() {
    return mDownloadState;
  }

  public String getDownloadedUrl() {
    return mDownloadedUrl;
  }

  /**
   * Pairs the local URL with the license key from the media item extension, so a media item
   * extension must have been set or this call fails with a NullPointerException.
   */
  @SuppressWarnings("PMD.ShortMethodName")
  public DownloadUrlWithLicense getDownloadedUrlPlusLicense() {
    return new DownloadUrlWithLicense(
        mDownloadedUrl,
        getMediaItemExtension().getLicenseKey()
    );
  }

  public long getExpireOn() {
    return mExpireOn;
  }

  public String getFormatId() {
    return mFormatId;
  }

  public String getFormatImageUrl() {
    return mFormatImageUrl;
  }

  public String getFormatTitle() {
    return mFormatTitle;
  }

  public String getId() {
    return mId;
  }

  public String getImageUrl() {
    return mImageUrl;
  }

  public ItemDetailViewModel getItemViewModel() {
    return mItemViewModel;
  }

  public MediaItemExtension getMediaItemExtension() {
    return mMediaItemExtension;
  }

  public String getShadowedChannelImageUrl() {
    return mShadowedChannelImageUrl;
  }

  public String getSubtitle() {
    return mSubtitle;
  }

  public String getTitle() {
    return mTitle;
  }

  /**
   * Strict comparison with zero meaning no expiry: with mExpireOn 1000, utcTime 1001 gives true,
   * utcTime 1000 gives false, and with mExpireOn 0 every time gives false.
   */
  public boolean isExpired(final long utcTime) {
    return mExpireOn != 0 && utcTime > mExpireOn;
  }

  public void setChannelImage(@Nullable String channelImage) {
    mChannelImage = channelImage;
  }

  public void setExpireOn(final long expireOn) {
    mExpireOn = expireOn;
  }

  public void setShadowedChannelImageUrl(@Nullable String shadowedChannelImage) {
    mShadowedChannelImageUrl = shadowedChannelImage;
  }

  /**
   * Zero flags tell Android that the parcelled contents hold no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Field order here is the wire format read back by the Parcel constructor; keep both in step
   * when adding a field.
   */
  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeString(this.mId);
    dest.writeString(this.mTitle);
    dest.writeString(this.mSubtitle);
    dest.writeString(this.mImageUrl);
    // Writing null for either nested object is allowed here; the matching readParcelable then
    // returns null.
    dest.writeParcelable(this.mItemViewModel, flags);
    dest.writeParcelable(this.mMediaItemExtension, flags);
    dest.writeString(this.mDownloadedUrl);
    dest.writeInt(this.mDownloadState);
    dest.writeInt(this.mDownloadPercentage);
    dest.writeLong(this.mExpireOn);
    dest.writeString(this.mFormatId);
    dest.writeString(this.mFormatTitle);
    dest.writeString(this.mFormatImageUrl);
    dest.writeString(this.mChannelId);
    dest.writeString(this.mShadowedChannelImageUrl);
    dest.writeString(this.mDescription);
  }

  /**
   * Collects values in mutable fields and hands them to the private constructor on build; each
   * setter returns the same builder so calls can be chained.
   */
  public static final class Builder {

    private String mId;
    private String mTitle;
    private String mSubtitle;
    private String mImageUrl;
    private ItemDetailViewModel mItemViewModel;
    private MediaItemExtension mMediaItemExtension;
    private String mDownloadedUrl;
    /**
     * Defaults to 0 like the other numeric fields, so a builder with no calls yields zero progress
     * and an expiry of 0, meaning never expires.
     */
    private @DownloadState.DownloadStatus
    int mDownloadState;
    private int mDownloadPercentage;
    private long mExpireOn;
    private String formatId;
    private String formatTitle;
    private String formatImageUrl;
    private String mChannelId;

    private String mShadowedChannelImageUrl;

    private String mDescription;

    public Builder() {
    }

    /**
     * Seeds a builder from an existing instance so a changed copy can be made, for example new
     * progress with everything else kept. The nested item and media objects are shared by
     * reference, not duplicated, and mChannelImage is not copied.
     */
    public Builder(final DownloadViewModel downloadViewModel) {
      mId = downloadViewModel.mId;
      mTitle = downloadViewModel.mTitle;
      mSubtitle = downloadViewModel.mSubtitle;
      mImageUrl = downloadViewModel.mImageUrl;
      mItemViewModel = downloadViewModel.mItemViewModel;
      mMediaItemExtension = downloadViewModel.mMediaItemExtension;
      mDownloadedUrl = downloadViewModel.mDownloadedUrl;
      mDownloadState = downloadViewModel.mDownloadState;
      mDownloadPercentage = downloadViewModel.mDownloadPercentage;
      mExpireOn = downloadViewModel.mExpireOn;
      formatId = downloadViewModel.mFormatId;
      formatTitle = downloadViewModel.mFormatTitle;
      formatImageUrl = downloadViewModel.mFormatImageUrl;
      mChannelId = downloadViewModel.mChannelId;
      mShadowedChannelImageUrl = downloadViewModel.mShadowedChannelImageUrl;
      mDescription = downloadViewModel.mDescription;
    }

    /**
     * Each call makes a new instance from the current values, so one builder can produce several
     * instances that do not share later changes to the builder.
     */
    public DownloadViewModel build() {
      return new DownloadViewModel(this);
    }

    public Builder setChannelId(String channelId) {
      mChannelId = channelId;
      return this;
    }

    public Builder setDescription(String description) {
      mDescription = description;
      return this;
    }

    public Builder setDownloadPercentage(final int downloadPercentage) {
      mDownloadPercentage = downloadPercentage;
      return this;
    }

    public Builder setDownloadState(
        final @DownloadState.DownloadStatus int downloadState) {
      mDownloadState = downloadState;
      return this;
    }

    public Builder setDownloadedUrl(final String downloadedUrl) {
      mDownloadedUrl = downloadedUrl;
      return this;
    }

    public Builder setExpireOn(final long expiration) {
      mExpireOn = expiration;
      return this;
    }

    public Builder setFormatId(final String formatId) {
      this.formatId = formatId;
      return this;
    }

    public Builder setFormatImageUrl(final String formatImageUrl) {
      this.formatImageUrl = formatImageUrl;
      return this;
    }

    public Builder setFormatTitle(final String formatTitle) {
      this.formatTitle = formatTitle;
      return this;
    }

    public Builder setId(final String id) {
      mId = id;
      return this;
    }

    public Builder setImageUrl(final String imageUrl) {
      mImageUrl = imageUrl;
      return this;
    }

    public Builder setItemViewModel(
        final ItemDetailViewModel itemViewModel) {
      mItemViewModel = itemViewModel;
      return this;
    }

    public Builder setMediaItemExtension(
        final MediaItemExtension mediaItemExtension) {
      mMediaItemExtension = mediaItemExtension;
      return this;
    }

    public Builder setShadowedChannelImageUrl(String shadowedChannelImage) {
      mShadowedChannelImageUrl = shadowedChannelImage;
      return this;
    }

    public Builder setSubtitle(final String subTitle) {
      mSubtitle = subTitle;
      return this;
    }

    public Builder setTitle(final String title) {
      mTitle = title;
      return this;
    }
  }
}
