/*
 * Holds a Promotion, which Gson reads from the JSON key promoCodePlan, together with a message
 * string, and makes the pair Parcelable. writeToParcel writes the promotion and then the message.
 * The Parcel constructor reads them back in that same order.
 */
package com.caldevik.dto.subscription.promo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FieldsContainer implements Parcelable{

    @SerializedName("promoCodePlan")
    private Promotion promotion;
    private String message;

    public Promotion getPromotion() {
        return promotion;
    }

    public String getMessage() {
        return message;
    }

    public FieldsContainer() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.promotion, flags);
        dest.writeString(this.message);
    }

    protected FieldsContainer(Parcel in) {
        // writeParcelable accepts a null promotion, and in that case readParcelable returns null
        // here.
        this.promotion = in.readParcelable(Promotion.class.getClassLoader());
        this.message = in.readString();
    }

    public static final Creator<FieldsContainer> CREATOR = new Creator<FieldsContainer>() {
        @Override
        public FieldsContainer createFromParcel(Parcel source) {
            return new FieldsContainer(source);
        }

        @Override
        public FieldsContainer[] newArray(int size) {
            return new FieldsContainer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
