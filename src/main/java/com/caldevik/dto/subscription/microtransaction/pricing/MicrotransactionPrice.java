/*
 * Holds one microtransaction price quote and makes it Parcelable. The quote has a currency
 * pattern, a preformatted price string, the numeric price, a subscription id and a renewal flag.
 * Within this class, only the Parcel constructor assigns the fields; the class exposes getters but
 * no setters.
 */
package com.caldevik.dto.subscription.microtransaction.pricing;

import android.os.Parcel;
import android.os.Parcelable;

public class MicrotransactionPrice implements Parcelable{

    private String currencyPattern;
    private String priceFormatted;
    private double price;
    private int subscriptionID;
    private boolean isRenewed;

    public String getCurrencyPattern() {
        return currencyPattern;
    }

    public String getPriceFormatted() {
        return priceFormatted;
    }

    public double getPrice() {
        return price;
    }

    public int getSubscriptionID() {
        return subscriptionID;
    }

    public boolean isRenewed() {
        return isRenewed;
    }

    public MicrotransactionPrice(){

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: two strings, a double, an
     * int, then a byte. Any change to one method must be mirrored in the other.
     */
    protected MicrotransactionPrice(Parcel in){
        this.currencyPattern = in.readString();
        this.priceFormatted = in.readString();
        this.price = in.readDouble();
        this.subscriptionID = in.readInt();
        this.isRenewed = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currencyPattern);
        dest.writeString(this.priceFormatted);
        dest.writeDouble(this.price);
        dest.writeInt(this.subscriptionID);
        // The boolean goes out as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isRenewed ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<MicrotransactionPrice> CREATOR = new Parcelable.Creator<MicrotransactionPrice>() {
        @Override
        public MicrotransactionPrice createFromParcel(Parcel source) {
            return new MicrotransactionPrice(source);
        }

        @Override
        public MicrotransactionPrice[] newArray(int size) {
            return new MicrotransactionPrice[size];
        }
    };
}
