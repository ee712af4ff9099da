/*
 * Holds one season's title, URL and optional season id as a value built through Builder, readable
 * by Gson and passable as a Parcelable. The three strings are written and read in the same order.
 * equals and hashCode both use all three strings and treat null as equal to null, so seasons with
 * matching strings behave as one key in hash-based collections.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class SeasonViewModel implements Parcelable {

	public static final Creator<SeasonViewModel> CREATOR = new Creator<SeasonViewModel>() {
		@Override
		public SeasonViewModel createFromParcel(Parcel source) {
			return new SeasonViewModel(source);
		}

		@Override
		public SeasonViewModel[] newArray(int size) {
			return new SeasonViewModel[size];
		}
	};

	/**
	 * Gson writes title under its main key and also accepts a when reading; the other two fields
	 * follow the same pattern with b and c.
	 */
	@SerializedName(value = "title", alternate = "a")
	private final String title;

	@SerializedName(value = "url", alternate = "b")
	private final String url;

	@SerializedName(value = "seasonId", alternate = "c")
	private final String seasonId;

	/**
	 * Public so tests can call it; other code goes through Builder.build, which calls this
	 * constructor.
	 */
	@VisibleForTesting
	public SeasonViewModel(Builder builder) {
		title = Builder.getTitle(builder);
		url = Builder.getUrl(builder);
		seasonId = Builder.getSeasonId(builder);
	}

	private SeasonViewModel(Parcel in) {
		title = in.readString();
		url = in.readString();
		seasonId = in.readString();
	}

	public static final class Builder {

		private String title;
		private String url;
		private String seasonId;

		static String getSeasonId(Builder instance) {
			return instance.seasonId;
		}

		static String getTitle(Builder instance) {
			return instance.title;
		}

		static String getUrl(Builder instance) {
			return instance.url;
		}

		public SeasonViewModel build() {
			return new SeasonViewModel(this);
		}

		public Builder setSeasonId(@Nullable String seasonId) {
			this.seasonId = seasonId;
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
	}

	@Nullable
	public String getSeasonId() {
		return seasonId;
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
		dest.writeString(title);
		dest.writeString(url);
		dest.writeString(seasonId);
	}

	/**
	 * Two seasons are equal when title, url and seasonId all match, with null equal to null; the
	 * getClass check makes objects of any other type unequal.
	 */
	@Override
	public boolean equals(Object obj) {

		if(this == obj) {
			return true;
		}

		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		SeasonViewModel that = (SeasonViewModel) obj;
		return (Objects.equals(title, that.title)) && Objects.equals(url, that.url) && Objects.equals(seasonId, that.seasonId);
	}

	/**
	 * Combines the three hashes with a multiplier of 31; for example, a title with hash h and null
	 * url and seasonId gives 31 * 31 * h = 961h, and three nulls give 0.
	 */
	@Override
	public int hashCode() {
		int result = 0;
		result = 31 * result + (title != null ? title.hashCode() : 0);
		result = 31 * result + (url != null ? url.hashCode() : 0);
		result = 31 * result + (seasonId != null ? seasonId.hashCode() : 0);
		return result;
	}

	/**
	 * Returns only the title, which is null if the builder never set one.
	 */
	@Override
	public String toString() {
		return title;
	}
}
