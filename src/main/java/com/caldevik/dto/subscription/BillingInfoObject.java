package com.caldevik.dto.subscription;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The member's payment method on file: its type code (see PaymentTypeCode), the card type and the
 * masked card number (e.g. "****1234"); the card fields are empty for PayPal.
 */
public class BillingInfoObject implements Parcelable {

    private int paymentTypeCode;
    private String creditCardType;
    private String maskedCardNumber;

    /**
     * The type code stays 0 and the card fields null until set.
     */
    public BillingInfoObject() {
    }

    public int getPaymentTypeCode() {
        return paymentTypeCode;
    }

    public void setPaymentTypeCode(int paymentTypeCode) {
        this.paymentTypeCode = paymentTypeCode;
    }

    public String getCreditCardType() {
        return creditCardType;
    }

    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    protected BillingInfoObject(Parcel in) {
        this.paymentTypeCode = in.readInt();
        this.creditCardType = in.readString();
        this.maskedCardNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: code, card type, masked number, as the Parcel constructor reads them.
        dest.writeInt(this.paymentTypeCode);
        dest.writeString(this.creditCardType);
        dest.writeString(this.maskedCardNumber);
    }

    public static final Creator<BillingInfoObject> CREATOR = new Creator<BillingInfoObject>() {
        @Override
        public BillingInfoObject createFromParcel(Parcel source) {
            return new BillingInfoObject(source);
        }

        @Override
        public BillingInfoObject[] newArray(int size) {
            return new BillingInfoObject[size];
        }
    };
}
