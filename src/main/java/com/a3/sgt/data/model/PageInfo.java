/*
 * Holds pagination metadata for a result list: element and page totals, the current page number,
 * and first, last, next and previous flags. Every value is a nullable wrapper type. totalElements
 * is fixed by the constructors, while the rest have setters. When parcelled, each Integer is
 * preceded by a presence byte and each Boolean becomes a three-state byte, so null values are kept
 * distinct from 0 and false.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageInfo implements Parcelable {
    /**
     * This field is final and has no setter, so only the three constructors decide it.
     */
    @Expose
    @SerializedName("totalElements")
    private final Integer totalElements;

    @Expose
    @SerializedName("totalPages")
    private Integer totalPages;

    @Expose
    @SerializedName("pageNumber")
    private Integer pageNumber;

    @Expose
    @SerializedName("hasNext")
    private Boolean hasNext;

    @Expose
    @SerializedName("hasPrevious")
    private Boolean hasPrevious;

    @Expose
    @SerializedName("last")
    private Boolean last;

    @Expose
    @SerializedName("first")
    private Boolean first;

    public PageInfo(Integer totalElements, Integer totalPages, Integer pageNumber, Boolean hasNext, Boolean hasPrevious, Boolean last, Boolean first) {
        this.totalElements = totalElements;
        this.totalPages = totalPages;
        this.pageNumber = pageNumber;
        this.hasNext = hasNext;
        this.hasPrevious = hasPrevious;
        this.last = last;
        this.first = first;
    }

    // Describes a single page holding all the given elements
    public PageInfo(Integer totalElements) {
        this.totalElements = totalElements;
        // The chained assignment sets totalPages to 1 and then pageNumber to the same value. For
        // example, PageInfo(25) describes page 1 of 1 that is both first and last, with no next or
        // previous page.
        this.pageNumber = this.totalPages = 1;
        this.hasNext = false;
        this.hasPrevious = false;
        this.last = true;
        this.first = true;
    }

    public Boolean getFirst() {
        return first;
    }
    
    public Boolean getHasNext() {
        return hasNext;
    }
    
    public Boolean getHasPrevious() {
        return hasPrevious;
    }
    
    public Boolean getLast() {
        return last;
    }
    
    public Integer getPageNumber() {
        return pageNumber;
    }
    
    public Integer getTotalElements() {
        return totalElements;
    }
    
    public Integer getTotalPages() {
        return totalPages;
    }

    public void setFirst(Boolean first) {
        this.first = first;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setHasPrevious(Boolean hasPrevious) {
        this.hasPrevious = hasPrevious;
    }

    public void setLast(Boolean last) {
        this.last = last;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Integer is written as a presence byte followed by the value. Null writes only 0,
        // and 12 writes 1 and then 12.
        if (this.totalElements == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalElements);
        }
        if (this.totalPages == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalPages);
        }
        if (this.pageNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pageNumber);
        }
        // Each Boolean is encoded as 0 for null, 1 for true and 2 for false.
        dest.writeByte((byte) (this.hasNext == null ? 0 : this.hasNext ? 1 : 2));
        dest.writeByte((byte) (this.hasPrevious == null ? 0 : this.hasPrevious ? 1 : 2));
        dest.writeByte((byte) (this.last == null ? 0 : this.last ? 1 : 2));
        dest.writeByte((byte) (this.first == null ? 0 : this.first ? 1 : 2));
    }

    /**
     * Reads each presence byte before deciding whether an int follows, in the same order as
     * writeToParcel.
     */
    protected PageInfo(Parcel in) {
        if (in.readByte() == 0) {
            this.totalElements = null;
        } else {
            this.totalElements = in.readInt();
        }
        if (in.readByte() == 0) {
            this.totalPages = null;
        } else {
            this.totalPages = in.readInt();
        }
        if (in.readByte() == 0) {
            this.pageNumber = null;
        } else {
            this.pageNumber = in.readInt();
        }
        byte hasNextByte = in.readByte();
        // A byte of 0 gives null, 1 gives true and any other byte gives false.
        this.hasNext = hasNextByte == 0 ? null : hasNextByte == 1;
        byte hasPreviousByte = in.readByte();
        this.hasPrevious = hasPreviousByte == 0 ? null : hasPreviousByte == 1;
        byte lastByte = in.readByte();
        this.last = lastByte == 0 ? null : lastByte == 1;
        byte firstByte = in.readByte();
        this.first = firstByte == 0 ? null : firstByte == 1;
    }

    public static final Parcelable.Creator<PageInfo> CREATOR = new Parcelable.Creator<PageInfo>() {
        @Override
        public PageInfo createFromParcel(Parcel source) {
            return new PageInfo(source);
        }

        @Override
        public PageInfo[] newArray(int size) {
            return new PageInfo[size];
        }
    };
}
