/*
 * Names the period units M, D and Y that Promotion uses; each constant carries its own letter as
 * its string. Parcelling writes the ordinal and the string. Reading selects the constant by
 * ordinal and then overwrites its string, which mutates the shared constant.
 */
package com.caldevik.dto.subscription.promo;

import android.os.Parcel;
import android.os.Parcelable;

public enum PeriodType implements Parcelable{
    M("M"),
    D("D"),
    Y("Y");

    private String periodType;
    private PeriodType(String periodType){
        this.periodType = periodType;
    }

    public String getPeriodType(){
        return periodType;
    }

    private void setPeriodType(String periodType){
        this.periodType = periodType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
        dest.writeString(this.periodType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PeriodType> CREATOR = new Parcelable.Creator<PeriodType>() {
        @Override
        public PeriodType createFromParcel(Parcel source) {
            PeriodType periodType = PeriodType.values()[source.readInt()];
            periodType.setPeriodType(source.readString());
            return periodType;
        }

        @Override
        public PeriodType[] newArray(int size) {
             // Math.max turns a negative size into an empty array instead of a
             // NegativeArraySizeException.
             return new PeriodType[Math.max(size, 0)];
        }
    };
}
