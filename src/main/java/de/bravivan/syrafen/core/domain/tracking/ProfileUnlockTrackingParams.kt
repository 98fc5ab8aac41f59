/*
 * Carries the tracking context of a profile unlock across Android parcels: a path, an optional
 * source, a paywall origin and an optional partner value. Its fields are written and read by hand
 * in one fixed order.
 */
package de.bravivan.syrafen.core.domain.tracking

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.core.android.model.PaywallOrigin

data class ProfileUnlockTrackingParams(
    val path: String,
    val source: String? = null,
    val paywallOrigin: PaywallOrigin,
    val partnerChiffre: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(source)
        // The write order is path, source, paywallOrigin, partnerChiffre, and createFromParcel
        // must read in exactly this order.
        dest.writeParcelable(paywallOrigin, flags)
        dest.writeString(partnerChiffre)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProfileUnlockTrackingParams> {
        override fun createFromParcel(
            parcel: Parcel
        ): ProfileUnlockTrackingParams {
            // The arguments are read positionally in write order. The !! on path and paywallOrigin
            // throws if the parcel holds null there.
            return ProfileUnlockTrackingParams(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readParcelable<PaywallOrigin>(ProfileUnlockTrackingParams::class.java.classLoader)!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProfileUnlockTrackingParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileUnlockTrackingParams> = Creator()
    }
}
