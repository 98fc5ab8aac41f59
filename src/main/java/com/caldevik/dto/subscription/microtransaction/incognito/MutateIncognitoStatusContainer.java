/*
 * Carries an IncognitoStatus on top of the BaseCaldeVikContainer state and makes it Parcelable.
 * The base state is written first and the status second, which is the order in which the Parcel
 * constructor reads them.
 */
package com.caldevik.dto.subscription.microtransaction.incognito;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.core.dto.BaseCaldeVikContainer;
import com.caldevik.dto.subscription.IncognitoStatus;

public class MutateIncognitoStatusContainer extends BaseCaldeVikContainer {

    private IncognitoStatus incognitoStatus;

    public IncognitoStatus getIncognitoStatus() {
        return incognitoStatus;
    }

    public void setIncognitoStatus(IncognitoStatus incognitoStatus) {
        this.incognitoStatus = incognitoStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The status is sent as its enum ordinal, with -1 standing for null. Reordering or
        // inserting IncognitoStatus constants therefore changes what a parceled number decodes to.
        dest.writeInt(this.incognitoStatus == null ? -1 : this.incognitoStatus.ordinal());
    }

    public MutateIncognitoStatusContainer() {
    }

    protected MutateIncognitoStatusContainer(Parcel in) {
        super(in);
        int tmpIncognitoStatus = in.readInt();
        // Reverses the encoding: -1 becomes null, and any other value indexes
        // IncognitoStatus.values(), so 0 gives the first constant.
        this.incognitoStatus = tmpIncognitoStatus == -1 ? null : IncognitoStatus.values()[tmpIncognitoStatus];
    }

    public static final Parcelable.Creator<MutateIncognitoStatusContainer> CREATOR = new Parcelable.Creator<MutateIncognitoStatusContainer>() {
        @Override
        public MutateIncognitoStatusContainer createFromParcel(Parcel source) {
            return new MutateIncognitoStatusContainer(source);
        }

        @Override
        public MutateIncognitoStatusContainer[] newArray(int size) {
            return new MutateIncognitoStatusContainer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
