/*
 * Holds one content item of a row, as read from JSON by Gson and passed between Android components
 * as a Parcelable. Gson matches each field to the JSON key in its @SerializedName. An instance is
 * built from the all-fields constructor, from Gson, or from the Parcel constructor that CREATOR
 * calls. No code here changes a field afterwards. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order with the same encodings. Subclasses call both of them
 * first and then add their own values after this layout.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RowItem implements Parcelable {

  @Expose
  @SerializedName("contentId")
  @Nullable
  private String contentId;

  @Expose
  @SerializedName("title")
  @Nullable
  private String title;

  /**
   * Gson accepts either "subTitle" or "subtitle" as the key for this field. If a JSON object has
   * both keys, the one read last wins.
   */
  @Expose
  @SerializedName(value = "subTitle", alternate = "subtitle")
  @Nullable
  private String subTitle;

  @Expose
  @SerializedName("image")
  private Image image;

  @Expose
  @SerializedName("link")
  private Link link;

  @Nullable
  @SerializedName("buttonText")
  private String buttonText;

  @Expose
  @SerializedName("linkFormat")
  @Nullable
  private Link linkFormat;

  @Expose
  @SerializedName("linkSmartTV")
  @Nullable
  private Link linkSmartTV;

  @Nullable
  @SerializedName("packageId")
  private String packageId;

  @Expose
  @SerializedName("mainChannel")
  @Nullable
  private String mainChannel;

  @Expose
  @SerializedName("promoType")
  private String promoType;

  /**
   * Gson maps the JSON strings declared on RowType to constants, so "FORMAT" becomes SERIES. An
   * unknown string leaves null here, and writeToParcel stores null as -1.
   */
  @Expose
  @SerializedName("type")
  private RowType type;

  /**
   * This is a primitive, so a missing JSON key leaves 0.0 rather than null.
   */
  @Expose
  @SerializedName("duration")
  private float duration;

  /**
   * The JSON key is "tagType", not the field name. As with the other enum fields, a string that
   * matches no Ticket constant gives null.
   */
  @Expose
  @SerializedName("tagType")
  @Nullable
  private Ticket ticket;

  @Expose
  @SerializedName("captionText")
  @Nullable
  private String captionText;

  @Expose
  @SerializedName("lowercaseText")
  @Nullable
  private String lowercaseText;

  @SerializedName("visibility")
  @Nullable
  private VisibilityType visibility;

  /**
   * This and the other primitive booleans below read as false when their JSON key is absent.
   */
  @Expose
  @SerializedName("monoChapter")
  private boolean monoChapter;

  @Nullable
  @Expose
  @SerializedName("claim")
  private String claim;

  @Nullable
  @Expose
  @SerializedName("description")
  private String description;

  @Expose
  @SerializedName("hideClaimHighlight")
  private boolean hideClaimHighlight;

  /**
   * The JSON key "open" fills isOpen, and getIsOpen reads it.
   */
  @Expose
  @SerializedName("open")
  private boolean isOpen;

  @Expose
  @SerializedName("podcast")
  private boolean isPodcast;

  @Expose
  @SerializedName("videoPodcast")
  private boolean isVideoPodcast;

  @Expose
  @SerializedName("vertical")
  private boolean isVertical;

  @Nullable
  @Expose
  @SerializedName("ageRating")
  private String ageRating;

  @Nullable
  @Expose
  @SerializedName("category")
  private String category;

  @Nullable
  @Expose
  @SerializedName("genre")
  private String genre;

  @Nullable
  @Expose
  @SerializedName("logoURL")
  private String logoURL;

  @Expose
  @SerializedName("audio")
  private boolean isAudio;

  /**
   * The JSON key "hideTextRow" fills this field, and isHasToHideTextItemRow reads it.
   */
  @Expose
  @SerializedName("hideTextRow")
  private boolean hasToHideTextItemRow;

  /**
   * Arguments are matched by position, and many neighbouring parameters share a type (String,
   * Link, boolean), so two swapped arguments still compile. This order differs from both the field
   * order and the parcel order. For example, description comes after logoURL here but after claim
   * in the parcel.
   */
  public RowItem(@Nullable String contentId, @Nullable String title, @Nullable String subTitle,
      Image image, Link link, @Nullable String mainChannel, String promoType, RowType type,
      float duration, @Nullable Ticket ticket, @Nullable String captionText,
      @Nullable String lowercaseText, @Nullable VisibilityType visibility, boolean monoChapter,
      @Nullable String claim, boolean isOpen, @Nullable String ageRating, @Nullable String category,
      @Nullable String genre, @Nullable String logoURL, @Nullable String description,
      @Nullable Link linkFormat, boolean hideClaimHighlight, @Nullable String packageId,
      @Nullable Link linkSmartTV, @Nullable String buttonText, boolean isAudio, boolean isPodcast,
      boolean isVideoPodcast, boolean isVertical, boolean hasToHideTextItemRow) {
    this.contentId = contentId;
    this.title = title;
    this.subTitle = subTitle;
    this.image = image;
    this.link = link;
    this.mainChannel = mainChannel;
    this.promoType = promoType;
    this.type = type;
    this.duration = duration;
    this.ticket = ticket;
    this.captionText = captionText;
    this.lowercaseText = lowercaseText;
    this.visibility = visibility;
    this.monoChapter = monoChapter;
    this.claim = claim;
    this.isOpen = isOpen;
    this.ageRating = ageRating;
    this.category = category;
    this.genre = genre;
    this.logoURL = logoURL;
    this.description = description;
    this.linkFormat = linkFormat;
    this.hideClaimHighlight = hideClaimHighlight;
    this.packageId = packageId;
    this.linkSmartTV = linkSmartTV;
    this.buttonText = buttonText;
    this.isAudio = isAudio;
    this.isPodcast = isPodcast;
    this.isVideoPodcast = isVideoPodcast;
    this.isVertical = isVertical;
    this.hasToHideTextItemRow = hasToHideTextItemRow;
  }

  @Nullable
  public String getAgeRating() {
    return ageRating;
  }

  @Nullable
  public String getButtonText() {
    return buttonText;
  }

  @Nullable
  public String getCaptionText() {
    return captionText;
  }

  @Nullable
  public String getCategory() {
    return category;
  }

  @Nullable
  public String getClaim() {
    return claim;
  }

  @Nullable
  public String getContentId() {
    return contentId;
  }

  @Nullable
  public String getDescription() {
    return description;
  }

  public float getDuration() {
    return this.duration;
  }

  @Nullable
  public String getGenre() {
    return genre;
  }

  public boolean getHideClaimHighlight() {
    return hideClaimHighlight;
  }

  public Image getImage() {
    return this.image;
  }

  public boolean getIsOpen() {
    return isOpen;
  }

  public boolean getIsPodcast() {
    return isPodcast;
  }

  public boolean getIsVertical() {
    return isVertical;
  }

  public boolean getIsVideoPodcast() {
    return isVideoPodcast;
  }

  public Link getLink() {
    return this.link;
  }

  @Nullable
  public Link getLinkFormat() {
    return linkFormat;
  }

  @Nullable
  public Link getLinkSmartTV() {
    return linkSmartTV;
  }

  @Nullable
  public String getLogoURL() {
    return logoURL;
  }

  @Nullable
  public String getLowercaseText() {
    return lowercaseText;
  }

  @Nullable
  public String getMainChannel() {
    return this.mainChannel;
  }

  @Nullable
  public String getPackageId() {
    return packageId;
  }

  public String getPromoType() {
    return this.promoType;
  }

  @Nullable
  public String getSubTitle() {
    return this.subTitle;
  }

  @Nullable
  public Ticket getTicket() {
    return this.ticket;
  }

  @Nullable
  public String getTitle() {
    return this.title;
  }

  public RowType getType() {
    return this.type;
  }

  @Nullable
  public VisibilityType getVisibility() {
    return this.visibility;
  }

  public boolean isHasToHideTextItemRow() {
    return hasToHideTextItemRow;
  }

  public boolean isMonoChapter() {
    return monoChapter;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * This sequence is the parcel format. The Parcel constructor reads the same fields in exactly
   * this order, so a new field has to go at the same position in both methods. Otherwise every
   * later value, including any subclass data, is read from the wrong place.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.contentId);
    dest.writeString(this.title);
    dest.writeString(this.subTitle);
    // writeParcelable stores the object's class name, or a null marker, before its data. The
    // matching readParcelable can therefore rebuild a subclass or return null.
    dest.writeParcelable(this.image, flags);
    dest.writeParcelable(this.link, flags);
    dest.writeString(this.mainChannel);
    dest.writeString(this.promoType);
    // Each enum is stored as its ordinal, with -1 standing for null. For example, SERIES is
    // written as 4, since it is the fifth RowType constant.
    dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    dest.writeFloat(this.duration);
    dest.writeInt(this.ticket == null ? -1 : this.ticket.ordinal());
    dest.writeString(this.captionText);
    dest.writeString(this.lowercaseText);
    dest.writeInt(this.visibility == null ? -1 : this.visibility.ordinal());
    // Each boolean takes one byte, 1 or 0. The read side treats any non-zero byte as true.
    dest.writeByte(this.monoChapter ? (byte) 1 : (byte) 0);
    dest.writeString(this.claim);
    dest.writeString(this.description);
    dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
    dest.writeString(this.ageRating);
    dest.writeString(this.category);
    dest.writeString(this.genre);
    dest.writeString(this.logoURL);
    dest.writeParcelable(this.linkFormat, flags);
    dest.writeByte((byte) (hideClaimHighlight ? 1 : 0));
    dest.writeString(packageId);
    dest.writeParcelable(this.linkSmartTV, flags);
    dest.writeString(this.buttonText);
    dest.writeByte((byte) (isAudio ? 1 : 0));
    dest.writeByte((byte) (isPodcast ? 1 : 0));
    dest.writeByte((byte) (isVideoPodcast ? 1 : 0));
    dest.writeByte((byte) (isVertical ? 1 : 0));
    dest.writeByte((byte) (hasToHideTextItemRow ? 1 : 0));
  }

  /**
   * This constructor is protected so that subclass Parcel constructors can chain to it with
   * super(in). It consumes exactly what writeToParcel produced and leaves the parcel positioned at
   * the subclass's first value.
   */
  protected RowItem(Parcel in) {
    this.contentId = in.readString();
    this.title = in.readString();
    this.subTitle = in.readString();
    // The class loader resolves the class name that writeParcelable recorded. A null marker gives
    // back null.
    this.image = in.readParcelable(Image.class.getClassLoader());
    this.link = in.readParcelable(Link.class.getClassLoader());
    this.mainChannel = in.readString();
    this.promoType = in.readString();
    int tmpType = in.readInt();
    // -1 becomes null, and any other number indexes values(). For example, 4 gives SERIES. An
    // ordinal only means the same constant under the same enum declaration, so inserting or
    // reordering constants changes what a stored number decodes to.
    this.type = tmpType == -1 ? null : RowType.values()[tmpType];
    this.duration = in.readFloat();
    int tmpTicket = in.readInt();
    this.ticket = tmpTicket == -1 ? null : Ticket.values()[tmpTicket];
    this.captionText = in.readString();
    this.lowercaseText = in.readString();
    int tmpVisibility = in.readInt();
    this.visibility = tmpVisibility == -1 ? null : VisibilityType.values()[tmpVisibility];
    this.monoChapter = in.readByte() != 0;
    this.claim = in.readString();
    this.description = in.readString();
    this.isOpen = in.readByte() != 0;
    this.ageRating = in.readString();
    this.category = in.readString();
    this.genre = in.readString();
    this.logoURL = in.readString();
    this.linkFormat = in.readParcelable(Link.class.getClassLoader());
    this.hideClaimHighlight = in.readByte() != 0;
    this.packageId = in.readString();
    this.linkSmartTV = in.readParcelable(Link.class.getClassLoader());
    this.buttonText = in.readString();
    this.isAudio = in.readByte() != 0;
    this.isPodcast = in.readByte() != 0;
    this.isVideoPodcast = in.readByte() != 0;
    this.isVertical = in.readByte() != 0;
    this.hasToHideTextItemRow = in.readByte() != 0;
  }

  /**
   * Android finds this static field by name to rebuild a parcelled RowItem. Each subclass declares
   * its own CREATOR, which hides this one, so the recorded class name decides which constructor
   * runs.
   */
  public static final Creator<RowItem> CREATOR = new Creator<RowItem>() {
    @Override public RowItem createFromParcel(Parcel source) {
      return new RowItem(source);
    }

    @Override public RowItem[] newArray(int size) {
      return new RowItem[size];
    }
  };

  /**
   * The JSON strings differ from the constant names: "HIGHLIGHT" gives MIXEDHIGHLIGHT,
   * "SHORT_VIDEO" gives CLIPS and "LIVE" gives LIVES. Declaration order also fixes the ordinals
   * stored in parcels, so a constant added at the end leaves every existing ordinal unchanged.
   */
  public enum RowType {
    @SerializedName("HIGHLIGHT") MIXEDHIGHLIGHT, @SerializedName("VERTICAL") VERTICALSERIES,
    @SerializedName("EPISODE") EPISODES, @SerializedName("PROGRESS")
    PROGRESS, @SerializedName("FORMAT") SERIES,
     @SerializedName("RECORDING") RECORDING, @SerializedName("LIVE") LIVES,
     @SerializedName("LIVE_CHANNEL") LIVES_CHANNEL, @SerializedName("SHORT_VIDEO") CLIPS,
     @SerializedName("CHARACTER") CHARACTER, @SerializedName("RECORDED") RECORDED,
     @SerializedName("ADS") ADS, @SerializedName("PROMOTION") PROMOTION, @SerializedName("TAG") TAG,
     @SerializedName("GENRE") GENRE, @SerializedName("KEYWORD") KEYWORD,
     @SerializedName("EDITORIALAGGREGATOR") EDITORIALAGGREGATOR,
     @SerializedName("MOSAIC_INFO") MOSAIC_INFO, @SerializedName("IMAGE_CLEAR") IMAGE_CLEAR
  }

  /**
   * The JSON strings equal the constant names. An unlisted value such as "PREMIUM" does not fall
   * back to UNKNOWN; Gson leaves the field null.
   */
  public enum VisibilityType {
    @SerializedName("REGISTERED") REGISTERED, @SerializedName("PAID_CONTENT") PAID_CONTENT,
    @SerializedName("FREE") FREE, @SerializedName("GEOBLOCKED") GEOBLOCKED,
    @SerializedName("NOT_AVAILABLE") NOT_AVAILABLE, @SerializedName("UNKNOWN") UNKNOWN
  }
}
