/*
 * Holds the display data for one episode card and travels between Android components as a
 * Parcelable. Instances come from Builder, either from scratch or copied from an existing model
 * and changed. writeToParcel and the Parcel constructor must read and write fields in exactly the
 * same order, because the stream carries no field names. The same data also serves the promotion
 * interface, with a fixed page type and no package id or promotion claim.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.a3.sgt.data.model.Image;
import com.a3.sgt.data.model.ImageItem;
import com.a3.sgt.data.model.ImagesList;
import com.a3.sgt.data.model.PageType;

/**
 * Most fields are final; the non-final ones are also only assigned in the two constructors, so an
 * instance does not change after it is built or unparcelled.
 */
public final class EpisodeViewModel extends RecommendedViewModel implements IPromotionViewModel {

  private final String contentId;
  private final String id;
  private final String title;
  private final String subtitle;
  private final String imageUrlHorizontal;
  private final String imageUrlVertical;
  private final String imageUrlCharacter;
  private final VisibilityType mVisibilityType;
  private final boolean hasProgress;
  private final float progressPercentage;
  private final String channelImageUrl;
  private final String shadowedChannelImageUrl;
  private final String url;
  private final String channelTitle;
  private final String description;
  private final String formatTitle;
  private final String claim;
  private final Boolean hasToHidePretitle;
  /**
   * Written and read as one byte, like every other boolean here.
   */
  private boolean kidz;
  private boolean isDownloadable;
  private Ticket ticket;
  private final RowViewModel.RowViewModelType rowType;
  private boolean isMonoChapter;
  private boolean isOpen;
  private final boolean hasToHideTextItemRow;
  /**
   * Unparcelling can replace this with a fallback derived from imageUrlHorizontal, so it may be
   * non-null even when no image was set.
   */
  private Image images;

  public String getChannelImageUrl() {
    return channelImageUrl;
  }

  public String getChannelTitle() {
    return channelTitle;
  }

  public String getClaim() {
    return claim;
  }

  public String getContentId() {
    return contentId;
  }

  public String getDescription() {
    return description;
  }

  public String getFormatTitle() {
    return formatTitle;
  }

  /**
   * Returns a boxed value, but it is always filled from the builder's primitive boolean, so it is
   * never null.
   */
  public Boolean getHasToHidePretitle() {
    return hasToHidePretitle;
  }

  public boolean getHasToHideTextItemRow() {
    return hasToHideTextItemRow;
  }

  /**
   * Reads the same field as getHasToHideTextItemRow; the two differ only in boxing for the
   * promotion interface.
   */
  @Override public Boolean getHasUseHideTextItemRow() {
    return hasToHideTextItemRow;
  }

  public String getId() {
    return id;
  }

  @Override public String getImageUrlCharacter() {
    return imageUrlCharacter;
  }

  public String getImageUrlHorizontal() {
    return imageUrlHorizontal;
  }

  public Image getImages() {
    return images;
  }

  public boolean getIsOpen() {
    return isOpen;
  }

  /**
   * Episodes carry no package, so the promotion view always sees an empty string here.
   */
  @Override public String getPackageId() {
    return "";
  }

  @Override @Nullable public String getPromotionClaim() {
    return null;
  }

  /**
   * The promotion getters reuse the ordinary episode fields, so a promotion always mirrors the
   * card's own title, URL and images.
   */
  @Override public String getPromotionImageUrlHorizontal() {
    return imageUrlHorizontal;
  }

  @Override public String getPromotionImageUrlVertical() {
    return imageUrlVertical;
  }

  @Override public String getPromotionTitle() {
    return title;
  }

  @Override public String getPromotionUrl() {
    return url;
  }

  /**
   * Fixed to EPISODE, so any promotion built from this model always opens an episode page.
   */
  @Override public PageType getPromotionUrlType() {
    return PageType.EPISODE;
  }

  public RowViewModel.RowViewModelType getRowType() {
    return rowType;
  }

  public String getShadowedChannelImageUrl() {
    return shadowedChannelImageUrl;
  }

  public String getSubtitle() {
    return subtitle;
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

  public VisibilityType getVisibilityType() {
    return mVisibilityType;
  }

  public boolean hasProgress() {
    return hasProgress;
  }

  public float getProgressPercentage() {
    return progressPercentage;
  }

  public boolean isDownloadable() {
    return isDownloadable;
  }

  public boolean isKidz() {
    return kidz;
  }

  public boolean isMonoChapter() {
    return isMonoChapter;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Enums are stored as ordinals and nullable enums as -1, while booleans become 0 or 1 bytes. Any
   * field added here must be read at the same point in the Parcel constructor.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(contentId);
    dest.writeString(id);
    dest.writeString(title);
    dest.writeString(subtitle);
    dest.writeString(imageUrlHorizontal);
    dest.writeString(imageUrlVertical);
    dest.writeString(imageUrlCharacter);
    // Only the ordinal is written, so both ends must share the same constant order. Reading
    // indexes VisibilityType.values() with that number.
    dest.writeInt(mVisibilityType.ordinal());
    dest.writeByte((byte) (hasProgress ? 1 : 0));
    dest.writeFloat(progressPercentage);
    dest.writeString(channelImageUrl);
    dest.writeString(shadowedChannelImageUrl);
    dest.writeString(url);
    dest.writeByte((byte) (kidz ? 1 : 0));
    dest.writeByte((byte) (isDownloadable ? 1 : 0));
    // A null ticket is encoded as -1. For example, null writes -1 and reads back as null, while a
    // ticket with ordinal 2 writes 2 and reads back as Ticket.values()[2].
    dest.writeInt(ticket == null ? -1 : ticket.ordinal());
    // Uses the same -1 convention for null as ticket, with the condition written the other way
    // round.
    dest.writeInt(rowType != null ? rowType.ordinal() : -1);
    dest.writeByte((byte) (isMonoChapter ? 1 : 0));
    dest.writeString(formatTitle);
    dest.writeString(channelTitle);
    dest.writeString(description);
    dest.writeByte((byte) (isOpen ? 1 : 0));
    // Parcel writes the class name and then the contents; a null image writes only a null marker
    // and reads back as null.
    dest.writeParcelable(images, flags);
    dest.writeString(claim);
    dest.writeByte((byte) (hasToHideTextItemRow ? 1 : 0));
    dest.writeByte((byte) (hasToHidePretitle ? 1 : 0));
  }

  /**
   * The framework uses this to rebuild instances and arrays from a Parcel; it sends every read
   * through the private Parcel constructor.
   */
  public static final Parcelable.Creator<EpisodeViewModel> CREATOR = new Parcelable.Creator<EpisodeViewModel>() {
    @Override public EpisodeViewModel createFromParcel(Parcel in) {
      return new EpisodeViewModel(in);
    }

    @Override public EpisodeViewModel[] newArray(int size) {
      return new EpisodeViewModel[size];
    }
  };

  /**
   * Copies each builder value once, so later setter calls on the same builder do not affect models
   * already built. Object values such as images are shared by reference.
   */
  private EpisodeViewModel(Builder builder) {
    contentId = builder.contentId;
    this.id = builder.id;
    this.title = builder.title;
    this.subtitle = builder.subtitle;
    this.imageUrlHorizontal = builder.imageUrlHorizontal;
    this.imageUrlVertical = builder.imageUrlVertical;
    this.imageUrlCharacter = builder.imageUrlCharacter;
    this.mVisibilityType = builder.mVisibilityType;
    this.hasProgress = builder.hasProgress;
    this.progressPercentage = builder.progressPercentage;
    this.channelImageUrl = builder.channelImageUrl;
    this.shadowedChannelImageUrl = builder.shadowedChannelImageUrl;
    this.url = builder.url;
    this.kidz = builder.kidz;
    this.isDownloadable = builder.isDownloadable;
    this.ticket = builder.ticket;
    this.rowType = builder.rowType;
    this.isMonoChapter = builder.isMonoChapter;
    this.formatTitle = builder.formatTitle;
    this.channelTitle = builder.channelTitle;
    this.description = builder.description;
    this.isOpen = builder.isOpen;
    this.images = builder.images;
    this.claim = builder.claim;
    this.hasToHideTextItemRow = builder.hasToHideTextItemRow;
    this.hasToHidePretitle = builder.hasToHidePretitle;
  }

  /**
   * Reads fields in the exact order writeToParcel wrote them. A read out of step would shift every
   * later value onto the wrong field.
   */
  private EpisodeViewModel(Parcel in) {
    contentId = in.readString();
    id = in.readString();
    title = in.readString();
    subtitle = in.readString();
    imageUrlHorizontal = in.readString();
    imageUrlVertical = in.readString();
    imageUrlCharacter = in.readString();
    // Throws if the stored ordinal is outside the enum's range, for example after the constants
    // are reordered or removed.
    mVisibilityType = VisibilityType.values()[in.readInt()];
    // Any nonzero byte counts as true, matching the 1 or 0 that writeToParcel writes.
    hasProgress = in.readByte() != 0;
    progressPercentage = in.readFloat();
    channelImageUrl = in.readString();
    shadowedChannelImageUrl = in.readString();
    url = in.readString();
    kidz = in.readByte() != 0;
    isDownloadable = in.readByte() != 0;
    // The -1 sentinel is checked before indexing, because values()[-1] would throw.
    int ticketValue = in.readInt();
    ticket = ticketValue == -1 ? null : Ticket.values()[ticketValue];
    int rowTypeValue = in.readInt();
    rowType = rowTypeValue != -1 ? RowViewModel.RowViewModelType.values()[rowTypeValue] : null;
    isMonoChapter = in.readByte() != 0;
    formatTitle = in.readString();
    channelTitle = in.readString();
    description = in.readString();
    isOpen = in.readByte() != 0;

    // A failure that consumed nothing must not abort the whole unparcel; one that consumed part of
    // the images is rethrown, as every later read would be misaligned.
    int imagesStart = in.dataPosition();
    // The class loader lets Parcel find the concrete Image class named in the stream.
    try {
      images = in.readParcelable(Image.class.getClassLoader());
    } catch (Exception e) {
      // Comparing positions tells a failure before any bytes were read apart from one partway
      // through the image data.
      if (in.dataPosition() != imagesStart) {
        throw e;
      }
      images = new Image(new ImagesList(new ImageItem(this.imageUrlHorizontal)));
    }

    // These three reads come after the image block, so they depend on the position check above
    // leaving the stream aligned.
    claim = in.readString();
    hasToHideTextItemRow = in.readByte() != 0;
    hasToHidePretitle = in.readByte() != 0;
  }

  /**
   * Unset fields default to null, false or 0f. contentId and kidz are public, so they can also be
   * assigned directly without their setters.
   */
  public static final class Builder {

    public String contentId;
    private String id;
    private String title;
    private String subtitle;
    private String imageUrlHorizontal;
    private String imageUrlVertical;
    private String imageUrlCharacter;
    private VisibilityType mVisibilityType;
    private boolean hasProgress;
    private float progressPercentage;
    private String channelImageUrl;
    private String shadowedChannelImageUrl;
    private String url;
    public boolean kidz;
    private boolean isDownloadable;
    private Ticket ticket;
    private RowViewModel.RowViewModelType rowType;
    private boolean isMonoChapter;
    private String formatTitle;
    private String channelTitle;
    private String description;
    private boolean isOpen;
    private boolean hasToHideTextItemRow;
    private boolean hasToHidePretitle;
    private Image images;
    private String claim;

    /**
     * Starts empty; callers chain setters and then call build.
     */
    public Builder() {

    }

    /**
     * Seeds every field from an existing model, so a changed copy needs only the differing
     * setters, for example new Builder(vm).setIsOpen(true).build().
     */
    public Builder(EpisodeViewModel viewModel) {
      this.contentId = viewModel.contentId;
      this.id = viewModel.id;
      this.title = viewModel.title;
      this.subtitle = viewModel.subtitle;
      this.imageUrlHorizontal = viewModel.imageUrlHorizontal;
      this.imageUrlVertical = viewModel.imageUrlVertical;
      this.imageUrlCharacter = viewModel.imageUrlCharacter;
      this.mVisibilityType = viewModel.mVisibilityType;
      this.hasProgress = viewModel.hasProgress;
      this.progressPercentage = viewModel.progressPercentage;
      this.channelImageUrl = viewModel.channelImageUrl;
      this.shadowedChannelImageUrl = viewModel.shadowedChannelImageUrl;
      this.url = viewModel.url;
      this.isDownloadable = viewModel.isDownloadable;
      this.kidz = viewModel.kidz;
      this.ticket = viewModel.ticket;
      this.rowType = viewModel.rowType;
      this.isMonoChapter = viewModel.isMonoChapter;
      this.formatTitle = viewModel.formatTitle;
      this.channelTitle = viewModel.channelTitle;
      this.description = viewModel.description;
      this.isOpen = viewModel.isOpen;
      this.images = viewModel.images;
      this.claim = viewModel.claim;
      this.hasToHideTextItemRow = viewModel.hasToHideTextItemRow;
      this.hasToHidePretitle = viewModel.hasToHidePretitle;
    }

    /**
     * No field is validated, so whatever the setters left, including nulls, goes straight into the
     * model.
     */
    public EpisodeViewModel build() {
      return new EpisodeViewModel(this);
    }

    public Builder setChannelImageUrl(String channelImageUrl) {
      this.channelImageUrl = channelImageUrl;
      return this;
    }

    public Builder setChannelTitle(String channelTitle) {
      this.channelTitle = channelTitle;
      return this;
    }

    public Builder setClaim(String claim) {
      this.claim = claim;
      return this;
    }

    public Builder setContentId(String contentId) {
      this.contentId = contentId;
      return this;
    }

    public Builder setDescription(String description) {
      this.description = description;
      return this;
    }

    public Builder setFormatTitle(String formatTitle) {
      this.formatTitle = formatTitle;
      return this;
    }

    /**
     * Stored separately from progressPercentage; setting one does not change the other.
     */
    public Builder setHasProgress(boolean hasProgress) {
      this.hasProgress = hasProgress;
      return this;
    }

    public Builder setHasToHidePretitle(boolean hasToHidePretitle) {
      this.hasToHidePretitle = hasToHidePretitle;
      return this;
    }

    public Builder setHasToHideTextItemRow(boolean hasToHideTextItemRow) {
      this.hasToHideTextItemRow = hasToHideTextItemRow;
      return this;
    }

    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    /**
     * The singular name sets the whole Image object that the model later writes as one Parcelable.
     */
    public Builder setImage(Image images) {
      this.images = images;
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

    public Builder setIsDownloadable(boolean isDownloadable) {
      this.isDownloadable = isDownloadable;
      return this;
    }

    public Builder setIsOpen(boolean isOpen) {
      this.isOpen = isOpen;
      return this;
    }

    public Builder setKidz(boolean kidz) {
      this.kidz = kidz;
      return this;
    }

    public Builder setMonoChapter(boolean isMonoChapter) {
      this.isMonoChapter = isMonoChapter;
      return this;
    }

    /**
     * Stored as given with no range check, so callers decide whether this is 0 to 1 or 0 to 100.
     */
    public Builder setProgressPercentage(float progressPercentage) {
      this.progressPercentage = progressPercentage;
      return this;
    }

    /**
     * May be left null; parceling writes -1 for it and reading maps that back to null.
     */
    public Builder setRowType(RowViewModel.RowViewModelType rowType) {
      this.rowType = rowType;
      return this;
    }

    public Builder setShadowedChannelImageUrl(String shadowedChannelImageUrl) {
      this.shadowedChannelImageUrl = shadowedChannelImageUrl;
      return this;
    }

    public Builder setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    /**
     * A null ticket is allowed and survives parceling through the -1 sentinel.
     */
    public Builder setTicket(Ticket ticket) {
      this.ticket = ticket;
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    /**
     * Sets the field that writeToParcel writes as an ordinal with no null check, unlike ticket and
     * rowType.
     */
    public Builder setVisibilityType(VisibilityType visibilityType) {
      this.mVisibilityType = visibilityType;
      return this;
    }
  }
}
