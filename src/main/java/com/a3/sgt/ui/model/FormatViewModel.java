/*
 * Holds the display data for one content item and lets it travel between Android components
 * through a Parcel. Instances are assembled with the nested Builder, whose values the private
 * constructor copies one to one. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together. The class also acts as a promotion
 * item: the promotion getters return its own title, claim, URL and horizontal and vertical images,
 * with the page type fixed to FORMAT.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.a3.sgt.data.model.Image;
import com.a3.sgt.data.model.ImageItem;
import com.a3.sgt.data.model.ImagesList;
import com.a3.sgt.data.model.PageType;

import java.util.ArrayList;
import java.util.List;

public final class FormatViewModel extends RecommendedViewModel implements IPromotionViewModel {

  /**
   * Required by Parcelable; createFromParcel hands the Parcel to the private constructor, which
   * consumes it in writeToParcel order.
   */
  public static final Parcelable.Creator<FormatViewModel> CREATOR
      = new Parcelable.Creator<FormatViewModel>() {
    @Override
    public FormatViewModel createFromParcel(Parcel in) {
      return new FormatViewModel(in);
    }

    @Override
    public FormatViewModel[] newArray(int size) {
      return new FormatViewModel[size];
    }
  };
  private final String id;
  private final String contentId;
  private final String title;
  private final String imageUrlHorizontal;
  private final String imageUrlVertical;
  private final String imageUrlCharacter;
  private final String url;
  private final String channelImageUrl;
  private final String shadowedChannelImageUrl;
  /**
   * Holds the same list object the Builder held, with no copy, so changes made through the getter
   * or the original list show up here.
   */
  private final List<DownloadViewModel> mDownloadViewModels;
  /**
   * writeToParcel calls name() on this value, so a model built without setTicket cannot be written
   * to a Parcel.
   */
  private final Ticket ticket;
  private final String mCintilloTitle;
  private final String mCintilloSubtitle;
  private final String mClaim;
  private boolean kidz;
  private boolean mIsOpen;
  private Image mImages;
  private boolean mIsVerticalView;
  private String mDescription;
  private String mCategory;
  private String mGenre;
  private String mAgeRating;
  private String mYear;
  private boolean mHasUseHideTextItemRow;

  /**
   * Fields the Builder never set stay null or false, except the download list, which defaults to
   * an empty list in the Builder.
   */
  private FormatViewModel(Builder builder) {
    id = builder.id;
    contentId = builder.contentId;
    title = builder.title;
    kidz = builder.kidz;
    imageUrlHorizontal = builder.imageUrlHorizontal;
    imageUrlVertical = builder.imageUrlVertical;
    imageUrlCharacter = builder.imageUrlCharacter;
    channelImageUrl = builder.channelImageUrl;
    shadowedChannelImageUrl = builder.shadowedChannelImageUrl;
    url = builder.url;
    mDownloadViewModels = builder.mDownloadViewModels;
    ticket = builder.mTicket;
    mCintilloTitle = builder.mCintilloTitle;
    mCintilloSubtitle = builder.mCintilloSubtitle;
    mClaim = builder.mClaim;
    mIsOpen = builder.mIsOpen;
    mImages = builder.mImage;
    mIsVerticalView = builder.mIsVerticalView;
    mDescription = builder.mDescription;
    mCategory = builder.mCategory;
    mGenre = builder.mGenre;
    mAgeRating = builder.mAgeRating;
    mYear = builder.mYear;
    mHasUseHideTextItemRow = builder.mHasUseHideTextItemRow;
  }

  /**
   * Each read must match the type and position of the matching write in writeToParcel; one missing
   * or reordered read shifts every later field.
   */
  private FormatViewModel(Parcel in) {
    id = in.readString();
    contentId = in.readString();
    title = in.readString();
    kidz = in.readByte() != 0;
    imageUrlHorizontal = in.readString();
    imageUrlVertical = in.readString();
    channelImageUrl = in.readString();
    shadowedChannelImageUrl = in.readString();
    imageUrlCharacter = in.readString();
    url = in.readString();
    mDownloadViewModels = new ArrayList<>();
    in.readList(mDownloadViewModels, DownloadViewModel.class.getClassLoader());
    // valueOf throws if the stored name matches no Ticket constant, so the written name and the
    // enum must stay in step.
    ticket = Ticket.valueOf(in.readString());
    mCintilloTitle = in.readString();
    mCintilloSubtitle = in.readString();
    mClaim = in.readString();
    mIsOpen = in.readByte() != 0;
    // The position is saved so the catch block can tell whether the failed read consumed any
    // bytes.
    int imagesStart = in.dataPosition();
    try {
      mImages = in.readParcelable(Image.class.getClassLoader());
    } catch (Exception e) {
      // If the read moved the position, the remaining fields would be misaligned, so the error is
      // rethrown; only a failure that consumed nothing is replaced by a fallback.
      if (in.dataPosition() != imagesStart) {
        throw e;
      }
      // Fall back to an image built from the horizontal URL
      mImages = new Image(new ImagesList(new ImageItem(imageUrlHorizontal)));
    }
    // Reading resumes right after the image, at the same offset writeToParcel used for
    // mIsVerticalView.
    mIsVerticalView = in.readByte() != 0;
    mDescription = in.readString();
    mCategory = in.readString();
    mGenre = in.readString();
    mAgeRating = in.readString();
    mYear = in.readString();
    mHasUseHideTextItemRow = in.readByte() != 0;
  }

  /********************************************************************************************
   * GETTERS
   */

  public String getAgeRating() {
    return mAgeRating;
  }

  public String getCategory() {
    return mCategory;
  }

  public String getChannelImageUrl() {
    return channelImageUrl;
  }

  public String getCintilloSubtitle() {
    return mCintilloSubtitle;
  }

  public String getCintilloTitle() {
    return mCintilloTitle;
  }

  public String getClaim() {
    return mClaim;
  }

  public String getContentId() {
    return contentId;
  }

  public String getDescription() {
    return mDescription;
  }

  public List<DownloadViewModel> getDownloadViewModels() {
    return mDownloadViewModels;
  }

  public String getGenre() {
    return mGenre;
  }

  /**
   * The primitive field is boxed, so the result is never null.
   */
  @Override
  public Boolean getHasUseHideTextItemRow() {
    return mHasUseHideTextItemRow;
  }

  public String getId() {
    return id;
  }

  @Override
  public String getImageUrlCharacter() {
    return imageUrlCharacter;
  }

  public String getImageUrlHorizontal() {
    return imageUrlHorizontal;
  }

  public String getImageUrlVertical() {
    return imageUrlVertical;
  }

  public boolean getIsOpen() {
    return mIsOpen;
  }

  public boolean getIsVerticalView() {
    return mIsVerticalView;
  }

  @Override
  public String getPackageId() {
    return "";
  }

  /**
   * Returns the same value as getClaim, which is null when the Builder never received a claim.
   */
  @Override
  @Nullable
  public String getPromotionClaim() {
    return mClaim;
  }

  @Override
  public String getPromotionImageUrlHorizontal() {
    return imageUrlHorizontal;
  }

  @Override
  public String getPromotionImageUrlVertical() {
    return imageUrlVertical;
  }

  @Override
  public String getPromotionTitle() {
    return title;
  }

  @Override
  public String getPromotionUrl() {
    return url;
  }

  /**
   * The type is FORMAT for every instance, whatever the URL holds.
   */
  @Override
  public PageType getPromotionUrlType() {
    return PageType.FORMAT;
  }

  public String getShadowedChannelImageUrl() {
    return shadowedChannelImageUrl;
  }

  public Ticket getTicket() {
    return ticket;
  }

  public String getTitle() {
    return title;
  }

  public String getUrl() {
    return url;
  }

  public String getYear() {
    return mYear;
  }

  /**
   * Null when the Builder got no image; the horizontal-URL fallback applies only when a Parcel
   * read fails.
   */
  public Image getmImages() {
    return mImages;
  }

  public boolean isKidz() {
    return kidz;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Adding a field means writing it here and reading it at the same position in the Parcel
   * constructor.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(contentId);
    dest.writeString(title);
    dest.writeByte((byte) (kidz ? 1 : 0));
    dest.writeString(imageUrlHorizontal);
    dest.writeString(imageUrlVertical);
    dest.writeString(channelImageUrl);
    dest.writeString(shadowedChannelImageUrl);
    dest.writeString(imageUrlCharacter);
    dest.writeString(url);
    // On read the list is rebuilt as a new ArrayList, so the unparcelled copy no longer shares the
    // original list.
    dest.writeList(mDownloadViewModels);
    dest.writeString(ticket.name());
    dest.writeString(mCintilloTitle);
    dest.writeString(mCintilloSubtitle);
    dest.writeString(mClaim);
    dest.writeByte((byte) (mIsOpen ? 1 : 0));
    // The flags are passed on so the nested image writes itself under the same rules as this
    // object.
    dest.writeParcelable(mImages, flags);
    dest.writeByte((byte) (mIsVerticalView ? 1 : 0));
    dest.writeString(mDescription);
    dest.writeString(mCategory);
    dest.writeString(mGenre);
    dest.writeString(mAgeRating);
    dest.writeString(mYear);
    dest.writeByte((byte) (mHasUseHideTextItemRow ? 1 : 0));

  }

  /**
   * Each setter stores one value and returns this for chaining. build can be called more than
   * once; each result gets the Builder's current values, and all share the same download list
   * reference.
   */
  public static final class Builder {

    private String id;
    private String contentId;
    private String title;
    private boolean kidz;
    private String imageUrlHorizontal;
    private String imageUrlVertical;
    private String imageUrlCharacter;
    private String channelImageUrl;
    private String shadowedChannelImageUrl;
    private String url;
    /**
     * Starts as an empty list so a model built without setDownloadViewModels still has a list.
     */
    private List<DownloadViewModel> mDownloadViewModels = new ArrayList<>();
    private Ticket mTicket;
    private String mCintilloTitle;
    private String mCintilloSubtitle;
    private String mClaim;
    private boolean mIsOpen;
    private Image mImage;
    private boolean mIsVerticalView;
    private String mDescription;
    private String mCategory;
    private String mGenre;
    private String mAgeRating;
    private String mYear;
    private boolean mHasUseHideTextItemRow;

    public FormatViewModel build() {
      return new FormatViewModel(this);
    }

    public Builder channelImageUrl(String channelImageUrl) {
      this.channelImageUrl = channelImageUrl;
      return this;
    }

    public Builder cintilloSubtitle(String mCintilloSubtitle) {
      this.mCintilloSubtitle = mCintilloSubtitle;
      return this;
    }

    public Builder cintilloTitle(String mCintilloTitle) {
      this.mCintilloTitle = mCintilloTitle;
      return this;
    }

    public Builder contentId(String contentId) {
      this.contentId = contentId;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder kidz(boolean kidz) {
      this.kidz = kidz;
      return this;
    }

    public Builder setAgeRating(String mAgeRating) {
      this.mAgeRating = mAgeRating;
      return this;
    }

    public Builder setCategory(String mCategory) {
      this.mCategory = mCategory;
      return this;
    }

    public Builder setClaim(String mClaim) {
      this.mClaim = mClaim;
      return this;
    }

    public Builder setDescription(String mDescription) {
      this.mDescription = mDescription;
      return this;
    }

    /**
     * Keeps the given reference; the built model shares it.
     */
    public Builder setDownloadViewModels(List<DownloadViewModel> mDownloadViewModels) {
      this.mDownloadViewModels = mDownloadViewModels;
      return this;
    }

    public Builder setGenre(String mGenre) {
      this.mGenre = mGenre;
      return this;
    }

    public Builder setHasUseHideTextItemRow(boolean mHasUseHideTextItemRow) {
      this.mHasUseHideTextItemRow = mHasUseHideTextItemRow;
      return this;
    }

    public Builder setImage(Image mImage) {
      this.mImage = mImage;
      return this;
    }

    public Builder setImageUrlCharacter(String imageUrlCharacter) {
      this.imageUrlCharacter = imageUrlCharacter;
      return this;
    }

    public Builder setImageUrlHorizontal(String imageUrlHorizontal) {
      this.imageUrlHorizontal = imageUrlHorizontal;
      return this;
    }

    public Builder setImageUrlVertical(String imageUrlVertical) {
      this.imageUrlVertical = imageUrlVertical;
      return this;
    }

    public Builder setIsOpen(boolean mIsOpen) {
      this.mIsOpen = mIsOpen;
      return this;
    }

    public Builder setIsVerticalView(boolean mIsVerticalView) {
      this.mIsVerticalView = mIsVerticalView;
      return this;
    }

    /**
     * Set this before the model is parcelled, because writeToParcel needs a non-null ticket.
     */
    public Builder setTicket(Ticket mTicket) {
      this.mTicket = mTicket;
      return this;
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Builder setYear(String mYear) {
      this.mYear = mYear;
      return this;
    }

    public Builder shadowedChannelImageUrl(String shadowedChannelImageUrl) {
      this.shadowedChannelImageUrl = shadowedChannelImageUrl;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }
  }
}
