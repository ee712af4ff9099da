/*
 * Holds the data for one promotion: a title, horizontal and vertical image URLs, a URL with its
 * page type, package and content ids, a claim, a smart-TV link and a flag for hiding row text. It
 * serves the IPromotionViewModel interface and also exposes plain getters, several of which return
 * the same field as a promotion-prefixed one. Instances come only from Builder.build or from a
 * Parcel through CREATOR. The Parcel constructor reads values in exactly the order writeToParcel
 * writes them.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.a3.sgt.data.model.PageType;

public final class PromotionViewModel implements Parcelable, IPromotionViewModel{

	private final String title;
	private final String imageUrlHorizontal;
	private final String imageUrlVertical;
	private final String url;
	private final PageType urlType;
	private final String packageId;
	private final String contentId;
	private final String claim;
	private final String linkSmartTV;
	/**
	 * Kept as a primitive, so it is false unless the builder set it to true.
	 */
	private final boolean hasToHideTextItemRow;

	public String getContentId() {
		return contentId;
	}

	/**
	 * Autoboxes the primitive field, so the result is never null.
	 */
	@Override
	public Boolean getHasUseHideTextItemRow() {
		return hasToHideTextItemRow;
	}

	public String getImageUrlHorizontal() {
		return imageUrlHorizontal;
	}

	@Nullable
	public String getLinkSmartTV() {
		return linkSmartTV;
	}

	@Override
	public String getPackageId() {
		return packageId;
	}

	@Override
	@Nullable
	public String getPromotionClaim() {
		return claim;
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

	@Override
	public PageType getPromotionUrlType() {
		return PageType.EXTERNAL;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.title);
		dest.writeString(this.imageUrlHorizontal);
		dest.writeString(this.imageUrlVertical);
		dest.writeString(this.url);
		// A null urlType is written as -1 and any other value as its ordinal. For example, the
		// constant declared third in PageType is written as 2.
		dest.writeInt(this.urlType == null ? -1 : this.urlType.ordinal());
		dest.writeString(this.packageId);
		dest.writeString(this.contentId);
		dest.writeString(this.claim);
		dest.writeString(this.linkSmartTV);
		// Parcel has no boolean write here, so the flag travels as a byte: 1 for true and 0 for
		// false.
		dest.writeByte(this.hasToHideTextItemRow ? (byte) 1 : (byte) 0);
	}

	private PromotionViewModel(Builder builder) {
		title = builder.title;
		imageUrlHorizontal = builder.imageUrlHorizontal;
		imageUrlVertical = builder.imageUrlVertical;
		url = builder.url;
		urlType = builder.urlType;
		packageId = builder.packageId;
		contentId = builder.contentId;
		claim = builder.claim;
		linkSmartTV = builder.linkSmartTV;
		hasToHideTextItemRow = builder.hasToHideTextItemRow;
	}

	private PromotionViewModel(Parcel in) {
		this.title = in.readString();
		this.imageUrlHorizontal = in.readString();
		this.imageUrlVertical = in.readString();
		this.url = in.readString();
		int tmpUrlType = in.readInt();
		// Reverses the encoding above: -1 becomes null and 2 becomes PageType.values()[2]. This
		// only matches if PageType's constants have the same order when writing and reading.
		this.urlType = tmpUrlType == -1 ? null : PageType.values()[tmpUrlType];
		this.packageId = in.readString();
		this.contentId = in.readString();
		this.claim = in.readString();
		this.linkSmartTV = in.readString();
		// Any non-zero byte reads back as true, which matches the 1 or 0 written above.
		this.hasToHideTextItemRow = in.readByte() != 0;
	}

	public static final Parcelable.Creator<PromotionViewModel> CREATOR = new Parcelable.Creator<PromotionViewModel>() {
		@Override
		public PromotionViewModel createFromParcel(Parcel source) {
			return new PromotionViewModel(source);
		}

		@Override
		public PromotionViewModel[] newArray(int size) {
			return new PromotionViewModel[size];
		}
	};

	/**
	 * No character image exists for this kind of promotion, so this returns null every time.
	 */
	@Override
	public String getImageUrlCharacter() {
		return null;
	}

	public static final class Builder {
		private String title;
		private String url;
		private PageType urlType;
		private String imageUrlHorizontal;
		private String packageId;
		private String contentId;
		public String imageUrlVertical;
		private String claim;
		private String linkSmartTV;
		private boolean hasToHideTextItemRow;

		public Builder setLinkSmartTV(String pLinkSmartTV) {
			linkSmartTV = pLinkSmartTV;
			return this;
		}

		public Builder setClaim(String pClaim) {
			claim = pClaim;
			return this;
		}

		public Builder setPackageId(String pPackageId) {
			packageId = pPackageId;
			return this;
		}

		public Builder setContentId(String pContentId) {
			contentId = pContentId;
			return this;
		}


		public Builder setTitle(String pTitle) {
			title = pTitle;
			return this;
		}

		public Builder setUrl(String pUrl) {
			url = pUrl;
			return this;
		}

		public Builder setUrlType(PageType pUrlType) {
			urlType = pUrlType;
			return this;
		}
		public Builder setImageUrlVertical(String pImageUrlVertical) {
			imageUrlVertical = pImageUrlVertical;
			return this;
		}

		public Builder setImageUrlHorizontal(String pImageUrlHorizontal) {
			imageUrlHorizontal = pImageUrlHorizontal;
			return this;
		}
		/**
		 * The argument must be non-null, because it is unboxed into a primitive field and a null
		 * would throw NullPointerException.
		 */
		public Builder setHasToHideTextItemRow(Boolean pHasToHideTextItemRow) {
			hasToHideTextItemRow = pHasToHideTextItemRow;
			return this;
		}
		/**
		 * Nothing is validated. Unset strings and urlType stay null, and the hide flag stays
		 * false.
		 */
		public PromotionViewModel build() {
			return new PromotionViewModel(this);
		}
	}

}
