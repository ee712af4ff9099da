/*
 * Holds the settings of one content row as a value that can be filled by a Builder, read from JSON
 * by Gson, and passed between Android components as a Parcelable. Callers set values on Builder
 * and call build, whose private constructor copies each builder field once through the builder's
 * static accessors. writeToParcel and the Parcel constructor must keep the same field order,
 * because neither writes field names. Enum fields travel as ordinals. The two size fields fall
 * back to their NONE constants when the value is null on writing or out of range on reading.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.a3.sgt.data.model.Row;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("PMD")
public final class RowViewModel implements Parcelable {

	/**
	 * Android calls this creator to rebuild instances from a Parcel and to allocate typed arrays;
	 * all field reading happens in the private Parcel constructor.
	 */
	public static final Creator<RowViewModel> CREATOR = new Creator<RowViewModel>() {
		@Override
		public RowViewModel createFromParcel(Parcel source) {
			return new RowViewModel(source);
		}

		@Override
		public RowViewModel[] newArray(int size) {
			return new RowViewModel[size];
		}
	};

	/**
	 * Gson writes this field under mType and also accepts the alternate key a when reading; the
	 * fields up to mRecommended follow the same pattern, while the last four accept only their
	 * main key.
	 */
	@SuppressWarnings("PMD.ShortVariable")
	@SerializedName(value = "mType", alternate = "a")
	private final RowViewModelType mType;

	@SuppressWarnings("PMD.ShortVariable")
	@SerializedName(value = "mId", alternate = "b")
	private final String mId;

	@SuppressWarnings("PMD.ShortVariable")
	@SerializedName(value = "mTitle", alternate = "c")
	private final String mTitle;

	@SerializedName(value = "url", alternate = "d")
	private final String url;

	@SerializedName(value = "urlRecommended", alternate = "e")
	private final String urlRecommended;

	@SuppressWarnings("PMD.ShortVariable")
	@SerializedName(value = "mDefaultSortType", alternate = "f")
	private final String mDefaultSortType;

	@SuppressWarnings("PMD.ShortVariable")
	@SerializedName(value = "mRecommended", alternate = "g")
	private final boolean mRecommended;

	@SuppressWarnings("PMD.ShortVariable")
	@SerializedName(value = "mSubtitle")
	private final String mSubtitle;

	@SuppressWarnings("PMD.ShortVariable")
	@SerializedName(value = "mHideTitle")
	private final boolean mHideTitle;

	@SuppressWarnings("PMD.ShortVariable")
	@SerializedName(value = "mRowSize")
	private final RowSizeViewModelType mRowSize;

	@SuppressWarnings("PMD.ShortVariable")
	@SerializedName(value = "mRowSizeType")
	private final Row.RowSizeType mRowSizeType;

	/**
	 * Copies each builder value once; the builder is not kept, so later setter calls on it leave
	 * this row unchanged.
	 */
	private RowViewModel(Builder builder) {
		mId = Builder.getId(builder);
		mType = Builder.getType(builder);
		mTitle = Builder.getTitle(builder);
		url = Builder.getUrl(builder);
		urlRecommended = Builder.getUrlRecommended(builder);
		mDefaultSortType = Builder.getDefaultSortType(builder);
		mRecommended = Builder.getRecommended(builder);
		mSubtitle = Builder.getSubtitle(builder);
		mHideTitle = Builder.getHideTitle(builder);
		mRowSize = Builder.getRowSize(builder);
		mRowSizeType = Builder.getRowSizeType(builder);
	}

	/**
	 * Reads values in exactly the order writeToParcel writes them; reading one out of step would
	 * shift every later value.
	 */
	private RowViewModel(Parcel in) {
		// The type ordinal is used as an array index without a range check, so writer and reader
		// must share the same RowViewModelType constant order.
		mType = RowViewModelType.values()[in.readInt()];
		mId = in.readString();
		mTitle = in.readString();
		url = in.readString();
		urlRecommended = in.readString();
		mDefaultSortType = in.readString();
		mRecommended = in.readByte() != 0;
		mSubtitle = in.readString();
		mHideTitle = in.readByte() != 0;

		// Any ordinal outside 0 to values().length - 1 is mapped to NONE instead of throwing; with
		// the five size constants, a stored 7 becomes NONE.
		int rowSize = in.readInt();
		if (rowSize >= 0 && rowSize < RowSizeViewModelType.values().length) {
			mRowSize = RowSizeViewModelType.values()[rowSize];
		} else {
			mRowSize = RowSizeViewModelType.NONE;
		}

		// Same bounded lookup for the data-layer size type, defaulting to Row.RowSizeType.NONE.
		int rowSizeType = in.readInt();
		if (rowSizeType >= 0 && rowSizeType < Row.RowSizeType.values().length) {
			mRowSizeType = Row.RowSizeType.values()[rowSizeType];
		} else {
			mRowSizeType = Row.RowSizeType.NONE;
		}
	}

	/**
	 * Mutable collector for row settings; each setter returns this so calls can be chained before
	 * build, and anything not set keeps its Java default of null or false.
	 */
	@SuppressWarnings("ParameterNumber")
	public static final class Builder {

		@SuppressWarnings("PMD.ShortVariable")
		private String mId;

		@SuppressWarnings("PMD.ShortVariable")
		private RowViewModelType mType;

		@SuppressWarnings("PMD.ShortVariable")
		private String mTitle;

		private String mUrl;
		private String mUrlRecommended;

		@SuppressWarnings("PMD.ShortVariable")
		private String mDefaultSortType;

		@SuppressWarnings({"PMD.BooleanGetMethodName", "PMD.ShortVariable"})
		private boolean mRecommended;

		@SuppressWarnings("PMD.ShortVariable")
		private String mSubtitle;

		@SuppressWarnings("PMD.ShortVariable")
		private boolean mHideTitle;

		@SuppressWarnings("PMD.ShortVariable")
		private RowSizeViewModelType mRowSize;

		@SuppressWarnings("PMD.ShortVariable")
		private Row.RowSizeType mRowSizeType;

		private Boolean hasToHideTextItemRow;

		/**
		 * Static accessors that the outer private constructor uses to read each builder field.
		 */
		static String getDefaultSortType(Builder instance) {
			return instance.mDefaultSortType;
		}

		static boolean getHideTitle(Builder instance) {
			return instance.mHideTitle;
		}

		static String getId(Builder instance) {
			return instance.mId;
		}

		static boolean getRecommended(Builder instance) {
			return instance.mRecommended;
		}

		static RowSizeViewModelType getRowSize(Builder instance) {
			return instance.mRowSize;
		}

		static Row.RowSizeType getRowSizeType(Builder instance) {
			return instance.mRowSizeType;
		}

		static String getSubtitle(Builder instance) {
			return instance.mSubtitle;
		}

		static String getTitle(Builder instance) {
			return instance.mTitle;
		}

		static RowViewModelType getType(Builder instance) {
			return instance.mType;
		}

		static String getUrl(Builder instance) {
			return instance.mUrl;
		}

		static String getUrlRecommended(Builder instance) {
			return instance.mUrlRecommended;
		}

		/**
		 * Each call returns a new row, so one builder can produce several rows that share the same
		 * reference-typed values.
		 */
		public RowViewModel build() {
			return new RowViewModel(this);
		}

		public Builder setDefaultSortType(String defaultSortType) {
			mDefaultSortType = defaultSortType;
			return this;
		}

		public Builder setHasToHideTextItemRow(Boolean hasToHide) {
			hasToHideTextItemRow = hasToHide;
			return this;
		}

		public Builder setHideTitle(boolean hideTitle) {
			mHideTitle = hideTitle;
			return this;
		}

		public Builder setId(String id) {
			mId = id;
			return this;
		}

		public Builder setRecommended(boolean recommended) {
			mRecommended = recommended;
			return this;
		}

		public Builder setRowSize(RowSizeViewModelType rowSize) {
			mRowSize = rowSize;
			return this;
		}

		public Builder setRowSizeType(Row.RowSizeType rowSizeType) {
			mRowSizeType = rowSizeType;
			return this;
		}

		public Builder setSubtitle(String subtitle) {
			mSubtitle = subtitle;
			return this;
		}

		public Builder setTitle(String title) {
			mTitle = title;
			return this;
		}

		public Builder setType(RowViewModelType type) {
			mType = type;
			return this;
		}

		public Builder setUrl(String url) {
			mUrl = url;
			return this;
		}

		public Builder setUrlRecommended(String urlRecommended) {
			mUrlRecommended = urlRecommended;
			return this;
		}
	}

	public String getDefaultSortType() {
		return mDefaultSortType;
	}

	public boolean getHideTitle() {
		return mHideTitle;
	}

	public String getId() {
		return mId;
	}

	/**
	 * Boxes the primitive flag, so the result is never null.
	 */
	public Boolean getRecommended() {
		return mRecommended;
	}

	public RowSizeViewModelType getRowSize() {
		return mRowSize;
	}

	public Row.RowSizeType getRowSizeType() {
		return mRowSizeType;
	}

	public String getSubtitle() {
		return mSubtitle;
	}

	public String getTitle() {
		return mTitle;
	}

	public RowViewModelType getType() {
		return mType;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getUrlRecommended() {
		return urlRecommended;
	}

	/**
	 * Writes values in the order the Parcel constructor reads them; mType must be set, because its
	 * ordinal is taken without a null check.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mType.ordinal());
		dest.writeString(mId);
		dest.writeString(mTitle);
		dest.writeString(url);
		dest.writeString(urlRecommended);
		dest.writeString(mDefaultSortType);
		dest.writeByte((byte) (mRecommended ? 1 : 0));
		dest.writeString(mSubtitle);
		dest.writeByte((byte) (mHideTitle ? 1 : 0));

		// A null size is written as NONE's ordinal, so the reader always gets an index inside its
		// valid range.
		if (mRowSize != null) {
			dest.writeInt(mRowSize.ordinal());
		} else {
			dest.writeInt(RowSizeViewModelType.NONE.ordinal());
		}

		if (mRowSizeType != null) {
			dest.writeInt(mRowSizeType.ordinal());
		} else {
			dest.writeInt(Row.RowSizeType.NONE.ordinal());
		}
	}

	/**
	 * The Parcel carries these constants as ordinals, so inserting or reordering constants changes
	 * which type a written number reads back as.
	 */
	public enum RowViewModelType {
		EPISODE,
		VIDEO,
		FORMAT,
		FACES,
		KEEP_WATCHING,
		CONTINUE_WATCHING,
		RECORDING,
		U7D,
		AGGREGATOR,
		LIVE,
		PROMOTION,
		VERTICAL_FORMAT_EDITORIALAGGREGATOR,
		VERTICAL_U7D,
		MIXED,
		VERTICAL_FORMAT,
		VERTICALS,
		VERTICAL_MIXED,
		HORIZONTAL_MIXED
	}

	/**
	 * NONE is last, at ordinal 4, and is the fallback for null sizes when writing and for
	 * out-of-range numbers when reading.
	 */
	public enum RowSizeViewModelType {
		S,
		M,
		L,
		XL,
		NONE
	}
}
