/*
 * Carries the data for one search result item: texts, image and channel URLs, progress and
 * download figures, visibility, ticket and navigation target. Instances come from the nested
 * Builder, whose setters fill its fields and whose build() passes it to a private constructor that
 * copies each value through the Builder's static getters. A Builder can also be seeded from an
 * existing item to derive a changed copy. As a Parcelable, writeToParcel writes the fields in a
 * fixed sequence and the Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence, so the two must change together.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.a3.sgt.data.model.Image;
import com.a3.sgt.data.model.ImageItem;
import com.a3.sgt.data.model.ImagesList;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.widget.DownloadState;

@SuppressWarnings("PMD")
public final class SearchViewModel implements Parcelable {
	/**
	 * Android finds this static field by name when unparceling; createFromParcel hands the Parcel
	 * to the private constructor, and newArray only allocates an array of the requested size with
	 * every slot null.
	 */
	public static final Parcelable.Creator<SearchViewModel> CREATOR = new Parcelable.Creator<SearchViewModel>() {
		@Override
		public SearchViewModel createFromParcel(Parcel source) {
			return new SearchViewModel(source);
		}

		@Override
		public SearchViewModel[] newArray(int size) {
			return new SearchViewModel[size];
		}
	};

	private final String id;
	private final String title;
	private final String subTitle;
	private final String imageUrl;
	private final String url;
	private final boolean hasProgress;
	private final int progressPercentage;
	private final float duration;
	/**
	 * Must be non-null before the item is parceled, because writeToParcel calls name() on it and
	 * the reader rebuilds it with valueOf.
	 */
	private final VisibilityType mVisibilityType;
	private final int mDownloadPercentage;

	/**
	 * Limited to the constants accepted by the DownloadState.DownloadStatus annotation, which the
	 * Builder setter and the getter also carry.
	 */
	@DownloadState.DownloadStatus
	private final int mDownloadState;

	private boolean isDownloadable;
	private Ticket ticket;
	private boolean isMonoChapter;

	private boolean mKidz;
	private final long mStartTime;

	private final String mChannelImageUrl;
	private final String mShadowedChannelImageUrl;
	private final String mChannelTitle;
	private final String mClaim;
	private boolean mIsOpen;

	private Image mImage;

	/**
	 * Same rule as the visibility type: writeToParcel calls name() on it, so it needs a value
	 * before parceling.
	 */
	private Navigator.DetailType mNavigateItem;

	/**
	 * Reads each value from the Builder as it stands at build() time. Reassigning a Builder field
	 * afterwards does not reach this instance, though the Image object is the same one the Builder
	 * holds. Nothing is validated here, so null texts or enums pass straight through.
	 */
	private SearchViewModel(Builder builder) {
		id = Builder.getId(builder);
		title = Builder.getTitle(builder);
		subTitle = Builder.getSubTitle(builder);
		imageUrl = Builder.getImageUrl(builder);
		url = Builder.getUrl(builder);
		hasProgress = Builder.getHasProgress(builder);
		progressPercentage = Builder.getProgressPercentage(builder);
		duration = Builder.getDuration(builder);
		mVisibilityType = Builder.getVisibilityType(builder);
		mDownloadPercentage = Builder.getDownloadPercentage(builder);
		mDownloadState = Builder.getDownloadState(builder);
		isDownloadable = Builder.getIsDownloadable(builder);
		ticket = Builder.getTicket(builder);
		isMonoChapter = Builder.getIsMonoChapter(builder);
		mKidz = Builder.getKidz(builder);
		mStartTime = Builder.getStartTime(builder);
		mChannelImageUrl = Builder.getChannelImageUrl(builder);
		mChannelTitle = Builder.getChannelTitle(builder);
		mShadowedChannelImageUrl = Builder.getShadowedChannelImageUrl(builder);
		mClaim = Builder.getClaim(builder);
		mIsOpen = Builder.getIsOpen(builder);
		mImage = Builder.getImage(builder);
		mNavigateItem = Builder.getNavigateItem(builder);
	}

	/**
	 * A Parcel carries no field names, so values are read in exactly the order writeToParcel wrote
	 * them. One read of the wrong type or position shifts every later value.
	 */
	private SearchViewModel(Parcel source) {
		this.id = source.readString();
		this.title = source.readString();
		this.subTitle = source.readString();
		this.imageUrl = source.readString();
		this.url = source.readString();
		// Booleans travel as a single byte; any nonzero byte reads as true, matching the 1 or 0
		// written.
		this.hasProgress = source.readByte() != 0;
		this.progressPercentage = source.readInt();
		this.duration = source.readFloat();
		// valueOf throws if the string is not a constant name, and a null string gives a
		// NullPointerException.
		this.mVisibilityType = VisibilityType.valueOf(source.readString());
		this.mDownloadPercentage = source.readInt();
		this.mDownloadState = source.readInt();
		this.isDownloadable = source.readByte() != 0;
		int tmpTicket = source.readInt();
		// -1 stands for a null ticket. Any other value is an index into Ticket.values(), for
		// example 2 gives the third constant, so writer and reader must share the same constant
		// order.
		this.ticket = tmpTicket == -1 ? null : Ticket.values()[tmpTicket];
		this.isMonoChapter = source.readByte() != 0;
		this.mKidz = source.readByte() != 0;
		this.mStartTime = source.readLong();
		this.mChannelImageUrl = source.readString();
		this.mShadowedChannelImageUrl = source.readString();
		this.mChannelTitle = source.readString();
		this.mClaim = source.readString();
		this.mIsOpen = source.readByte() != 0;
		// If the image cannot be read back and nothing was consumed, a replacement is built from
		// imageUrl as a single ImageItem. This requires imageUrl, read earlier in this constructor, to
		// already be set.
		int imagesStart = source.dataPosition();
		try {
			this.mImage = source.readParcelable(Image.class.getClassLoader());
		} catch (Exception e) {
			// Recovery applies only when the failed read consumed nothing. If some bytes were
			// read, the position sits partway through the image data, the DetailType string that
			// follows could not be found, and the exception is rethrown.
			if (source.dataPosition() != imagesStart) {
				throw e;
			}
			mImage = new Image(new ImagesList(new ImageItem(imageUrl)));
		}

		// Read last, which relies on the image read having left the position just past the image
		// data.
		this.mNavigateItem = Navigator.DetailType.valueOf(source.readString());
	}

	/**
	 * A mutable, chainable holder: each setter assigns one field and returns this, so calls can be
	 * strung together before build(). Fields never set keep Java defaults: null, false, 0 or 0f.
	 */
	@SuppressWarnings("ParameterNumber")
	public static final class Builder {
		private String id;
		private String title;
		private String subTitle;
		private String url;
		private String imageUrl;
		private boolean hasProgress;
		private int progressPercentage;
		private float duration;
		private VisibilityType mVisibilityType;
		private int mDownloadPercentage;
		@DownloadState.DownloadStatus
		private int mDownloadState;
		private boolean isDownloadable;
		private Ticket ticket;
		private boolean isMonoChapter;
		private boolean mKidz;
		private long mStartTime;
		private String mChannelImageUrl;
		private String mShadowedChannelImageUrl;
		private String mChannelTitle;
		private String mClaim;
		private boolean mIsOpen;

		private Image mImage;

		private Navigator.DetailType mNavigateItem;

		public Builder() {}

		/**
		 * These static getters take the Builder as an argument and are read only by the outer
		 * class's Builder-based constructor, one per field.
		 */
		static float getDuration(Builder instance) {
			return instance.duration;
		}

		static boolean getHasProgress(Builder instance) {
			return instance.hasProgress;
		}

		static String getId(Builder instance) {
			return instance.id;
		}

		static String getImageUrl(Builder instance) {
			return instance.imageUrl;
		}

		static boolean getIsDownloadable(Builder instance) {
			return instance.isDownloadable;
		}

		static boolean getIsMonoChapter(Builder instance) {
			return instance.isMonoChapter;
		}

		static String getChannelImageUrl(Builder instance) {
			return instance.mChannelImageUrl;
		}

		static String getChannelTitle(Builder instance) {
			return instance.mChannelTitle;
		}

		static String getClaim(Builder instance) {
			return instance.mClaim;
		}

		static int getDownloadPercentage(Builder instance) {
			return instance.mDownloadPercentage;
		}

		static int getDownloadState(Builder instance) {
			return instance.mDownloadState;
		}

		static Image getImage(Builder instance) {
			return instance.mImage;
		}

		static boolean getIsOpen(Builder instance) {
			return instance.mIsOpen;
		}

		static boolean getKidz(Builder instance) {
			return instance.mKidz;
		}

		static Navigator.DetailType getNavigateItem(Builder instance) {
			return instance.mNavigateItem;
		}

		static String getShadowedChannelImageUrl(Builder instance) {
			return instance.mShadowedChannelImageUrl;
		}

		static long getStartTime(Builder instance) {
			return instance.mStartTime;
		}

		static VisibilityType getVisibilityType(Builder instance) {
			return instance.mVisibilityType;
		}

		static int getProgressPercentage(Builder instance) {
			return instance.progressPercentage;
		}

		static String getSubTitle(Builder instance) {
			return instance.subTitle;
		}

		static Ticket getTicket(Builder instance) {
			return instance.ticket;
		}

		static String getTitle(Builder instance) {
			return instance.title;
		}

		static String getUrl(Builder instance) {
			return instance.url;
		}

		/**
		 * Each call makes a new instance from the current field values. For example, build(), then
		 * setTitle with another title, then build() again yields two items that differ only in
		 * title.
		 */
		public SearchViewModel build() {
			return new SearchViewModel(this);
		}

		public Builder setChannelImageUrl(String channelImageUrl) {
			mChannelImageUrl = channelImageUrl;
			return this;
		}

		public Builder setChannelTitle(String channelTitle) {
			mChannelTitle = channelTitle;
			return this;
		}

		public Builder setClaim(String claim) {
			mClaim = claim;
			return this;
		}

		public Builder setDetailType(Navigator.DetailType detailType) {
			mNavigateItem = detailType;
			return this;
		}

		public Builder setDownloadPercentage(int downloadPercentage) {
			mDownloadPercentage = downloadPercentage;
			return this;
		}

		/**
		 * The annotation lets tools check that callers pass one of the DownloadStatus constants.
		 */
		public Builder setDownloadState(@DownloadState.DownloadStatus int downloadState) {
			mDownloadState = downloadState;
			return this;
		}

		public Builder setDuration(float duration) {
			this.duration = duration;
			return this;
		}

		public Builder setHasProgress(boolean hasProgress) {
			this.hasProgress = hasProgress;
			return this;
		}

		public Builder setId(String id) {
			this.id = id;
			return this;
		}

		public Builder setImage(Image image) {
			mImage = image;
			return this;
		}

		public Builder setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
			return this;
		}

		public Builder setIsDownloadable(boolean isDownloadable) {
			this.isDownloadable = isDownloadable;
			return this;
		}

		public Builder setIsMonoChapter(boolean isMonoChapter) {
			this.isMonoChapter = isMonoChapter;
			return this;
		}

		public Builder setIsOpen(boolean isOpen) {
			mIsOpen = isOpen;
			return this;
		}

		public Builder setKidz(boolean isKidz) {
			mKidz = isKidz;
			return this;
		}

		public Builder setProgressPercentage(int progressPercentage) {
			this.progressPercentage = progressPercentage;
			return this;
		}

		public Builder setShadowedChannelImageUrl(String shadowedChannelImageUrl) {
			mShadowedChannelImageUrl = shadowedChannelImageUrl;
			return this;
		}

		public Builder setStartTime(long startTime) {
			mStartTime = startTime;
			return this;
		}

		public Builder setSubTitle(String subTitle) {
			this.subTitle = subTitle;
			return this;
		}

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

		public Builder setVisibilityType(VisibilityType visibilityType) {
			mVisibilityType = visibilityType;
			return this;
		}

		/**
		 * Seeds every field from an existing item, so a caller can change a few values and build a
		 * modified copy. The Image reference is reused, not cloned, and the boxed results of
		 * getDuration and hasProgress are unboxed here.
		 */
		public Builder(SearchViewModel searchViewModel) {
			this.id = searchViewModel.getId();
			this.title = searchViewModel.getTitle();
			this.subTitle = searchViewModel.getSubtitle();
			this.imageUrl = searchViewModel.getImageUrl();
			this.url = searchViewModel.getUrl();
			this.hasProgress = searchViewModel.hasProgress();
			this.progressPercentage = searchViewModel.getProgressPercentage();
			this.duration = searchViewModel.getDuration();
			this.mVisibilityType = searchViewModel.getVisibilityType();
			this.mDownloadPercentage = searchViewModel.getDownloadPercentage();
			this.mDownloadState = searchViewModel.getDownloadState();
			this.isDownloadable = searchViewModel.isDownloadable();
			this.ticket = searchViewModel.getTicket();
			this.isMonoChapter = searchViewModel.isMonoChapter();
			this.mKidz = searchViewModel.isKidz();
			this.mStartTime = searchViewModel.getStartTime();
			this.mChannelImageUrl = searchViewModel.getChannelImageUrl();
			this.mShadowedChannelImageUrl = searchViewModel.getShadowedChannelImageUrl();
			this.mChannelTitle = searchViewModel.getChannelTitle();
			this.mClaim = searchViewModel.getClaim();
			this.mIsOpen = searchViewModel.getIsOpen();
			this.mImage = searchViewModel.getImage();
			this.mNavigateItem = searchViewModel.getNavigateItem();
		}
	}

	public String getChannelImageUrl() {
		return mChannelImageUrl;
	}

	public String getChannelTitle() {
		return mChannelTitle;
	}

	public String getClaim() {
		return mClaim;
	}

	public int getDownloadPercentage() {
		return mDownloadPercentage;
	}

	@DownloadState.DownloadStatus
	public int getDownloadState() {
		return mDownloadState;
	}

	/**
	 * Returns a boxed Float made from the primitive field, so the result is never null.
	 */
	public Float getDuration() {
		return duration;
	}

	public String getId() {
		return id;
	}

	public Image getImage() {
		return mImage;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public boolean getIsOpen() {
		return mIsOpen;
	}

	public Navigator.DetailType getNavigateItem() {
		return mNavigateItem;
	}

	public int getProgressPercentage() {
		return progressPercentage;
	}

	public String getShadowedChannelImageUrl() {
		return mShadowedChannelImageUrl;
	}

	public long getStartTime() {
		return mStartTime;
	}

	public String getSubtitle() {
		return subTitle;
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

	/**
	 * Boxes the primitive field, so the result is never null.
	 */
	public Boolean hasProgress() {
		return hasProgress;
	}

	public boolean isDownloadable() {
		return isDownloadable;
	}

	public boolean isKidz() {
		return mKidz;
	}

	public boolean isMonoChapter() {
		return isMonoChapter;
	}

	@Override
	public int describeContents() {
		// No special objects such as file descriptors are flattened, so the bitmask is 0.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order of these writes is the contract the Parcel constructor reads back; adding a
		// field means adding it at the same position in both.
		dest.writeString(this.id);
		dest.writeString(this.title);
		dest.writeString(this.subTitle);
		dest.writeString(this.imageUrl);
		dest.writeString(this.url);
		dest.writeByte((byte) (this.hasProgress ? 1 : 0));
		dest.writeInt(this.progressPercentage);
		dest.writeFloat(this.duration);
		// Stored as the constant's name rather than its ordinal, so it survives reordering of
		// VisibilityType constants but not renaming.
		dest.writeString(this.mVisibilityType.name());
		dest.writeInt(this.mDownloadPercentage);
		dest.writeInt(this.mDownloadState);
		dest.writeByte((byte) (this.isDownloadable ? 1 : 0));
		// Unlike the enums written by name, the ticket is stored as its ordinal, with -1 for null.
		dest.writeInt(this.ticket == null ? -1 : this.ticket.ordinal());
		dest.writeByte((byte) (this.isMonoChapter ? 1 : 0));
		dest.writeByte((byte) (this.mKidz ? 1 : 0));
		dest.writeLong(this.mStartTime);
		dest.writeString(this.mChannelImageUrl);
		dest.writeString(this.mShadowedChannelImageUrl);
		dest.writeString(this.mChannelTitle);
		dest.writeString(this.mClaim);
		dest.writeByte((byte) (this.mIsOpen ? 1 : 0));
		// writeParcelable records the image's class name before its data so the reader can pick
		// the class through the given class loader; a null image is written as a null marker and
		// reads back as null. The flags argument is passed on to the image's own write.
		dest.writeParcelable(this.mImage, flags);
		// Written after the image, matching the reader, which takes this string only once the
		// image has been read or replaced.
		dest.writeString(this.mNavigateItem.name());
	}
}
