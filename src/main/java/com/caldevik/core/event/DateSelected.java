package com.caldevik.core.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A date picked in the date picker: year, month (0-11, as Calendar counts) and day of month.
 */
public class DateSelected implements Parcelable {

    private int year;
    private int month;
    private int day;

    /**
     * Leaves year, month and day at 0.
     */
    public DateSelected() {
    }

    public DateSelected(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as year, month, day; CREATOR reads them back in the same order.
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
    }

    public static final Creator<DateSelected> CREATOR = new Creator<DateSelected>() {
        @Override
        public DateSelected createFromParcel(Parcel in) {
            // Relies on Java evaluating arguments left to right, so the three reads follow the
            // write order.
            return new DateSelected(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public DateSelected[] newArray(int size) {
            return new DateSelected[size];
        }
    };
}
