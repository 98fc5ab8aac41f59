/*
 * Lists four currencies by ISO 4217 code. When the enum initializes, each constant looks up its
 * symbol via java.util.Currency and keeps a default-locale NumberFormat set to that currency. A
 * parcel carries the ordinal, the code and the symbol. Reading picks the constant by ordinal and
 * overwrites its code and symbol with the parceled strings.
 */
package com.caldevik.dto.subscription.promo;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.NumberFormat;

public enum Currency implements Parcelable{
    USD("USD"),
    CAD("CAD"),
    GBP("GBP"),
    AUD("AUD");

    private String currency;
    private String symbol;
    private final NumberFormat format;

    Currency(String currency) {
        this.currency = currency;
        // An unknown code would make getInstance throw and break enum initialization. getSymbol
        // depends on the default locale at that moment, so USD may read as $ or as US$.
        java.util.Currency c = java.util.Currency.getInstance(currency);
        symbol = c.getSymbol();
        format = NumberFormat.getInstance();
        format.setCurrency(c);
    }

    public String getSymbol(){
        return symbol;
    }

    public NumberFormat getFormat(){return format;}

    private void setCurrency(String currency){
        this.currency = currency;
    }

    private void setSymbol(String symbol){
        this.symbol = symbol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
        dest.writeString(this.currency);
        dest.writeString(this.symbol);
    }

    public static final Parcelable.Creator<Currency> CREATOR = new Parcelable.Creator<Currency>() {
        @Override
        public Currency createFromParcel(Parcel in) {
            // Enum constants are singletons, so the setters below change the shared constant for
            // the whole process, not a copy.
            Currency promoCodeCurrency = Currency.values()[in.readInt()];
            promoCodeCurrency.setCurrency(in.readString());
            promoCodeCurrency.setSymbol(in.readString());
            return promoCodeCurrency;
        }

        @Override
        public Currency[] newArray(int size) {
            return new Currency[size];
        }
    };
}
