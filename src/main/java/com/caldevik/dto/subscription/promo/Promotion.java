/*
 * Models one promotional plan with getters and setters for each field. A plan has a price kept as
 * text, a period length with its PeriodType unit, a savings percentage, a promo code, a Currency
 * and a bundle flag. getPriceInDecimal converts the text price to a BigDecimal using the locale
 * stored in the session preferences from CoreDagger. writeToParcel and the Parcel constructor
 * share a fixed field order and encode both enums as ordinals.
 */
package com.caldevik.dto.subscription.promo;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.util.locale.LocaleManager;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

public class Promotion implements Parcelable {

    /**
     * The price is parsed according to locale, so under a locale with comma decimals, such as
     * German, 1.234,56 becomes 1234.56.
     */
    private String price;

    private PeriodType periodType;
    private int savingsPercentage;
    private int period;
    private String promoCode;
    private Currency currency;

    @SerializedName("isBundle")
    private boolean bundle;

    public String getPrice() {
        return price;
    }

    /**
     * Parses the price using the number format of the session locale.
     */
    public BigDecimal getPriceInDecimal() throws ParseException, IllegalArgumentException, NullPointerException {
        // trim strips whitespace around the stored locale tag before LocaleManager maps it. A null
        // locale fails here with the declared NullPointerException.
        String locale = CoreDagger.core().sessionPreferences().getLocale().trim();
        // The cast requires NumberFormat.getInstance to return a DecimalFormat for that locale;
        // anything else throws ClassCastException. setParseBigDecimal makes parseObject return a
        // BigDecimal rather than a Double, which avoids binary rounding of values such as 19.99.
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(LocaleManager.INSTANCE.getLocaleFromEHLocale(locale));
        decimalFormat.setParseBigDecimal(true);
        // parseObject throws ParseException when the text does not begin with a number. Text after
        // a parsed prefix is ignored, so 9.99 USD yields 9.99.
        return (BigDecimal) decimalFormat.parseObject(price);
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public PeriodType getPeriodType() {
        return periodType;
    }

    public void setPeriodType(PeriodType periodType) {
        this.periodType = periodType;
    }

    public int getSavingsPercentage() {
        return savingsPercentage;
    }

    public void setSavingsPercentage(int savingsPercentage) {
        this.savingsPercentage = savingsPercentage;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }


    public boolean isBundle() {
        return bundle;
    }

    public void setBundle(boolean bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.price);
        // Each enum is written as its ordinal, or -1 for null. The Parcel constructor maps -1 back
        // to null and otherwise indexes values().
        dest.writeInt(this.periodType == null ? -1 : this.periodType.ordinal());
        dest.writeInt(this.savingsPercentage);
        dest.writeInt(this.period);
        dest.writeString(this.promoCode);
        dest.writeInt(this.currency != null ? this.currency.ordinal() : -1);
        dest.writeByte(this.bundle ? (byte) 1 : (byte) 0);
    }

    public Promotion() {
    }

    protected Promotion(Parcel in) {
        this.price = in.readString();
        int periodTypeTmp = in.readInt();
        this.periodType = periodTypeTmp == -1 ? null : PeriodType.values()[periodTypeTmp];
        this.savingsPercentage = in.readInt();
        this.period = in.readInt();
        this.promoCode = in.readString();
        int currencyTmp = in.readInt();
        this.currency = currencyTmp == -1 ? null : Currency.values()[currencyTmp];
        this.bundle = in.readByte() != 0;
    }

    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel source) {
            return new Promotion(source);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };
}
