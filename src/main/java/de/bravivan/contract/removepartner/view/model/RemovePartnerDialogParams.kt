/*
 * Carries remove-partner dialog arguments and writes them to an Android Parcel by hand.
 * writeToParcel and createFromParcel must keep the same field order: chiffre, displayName, the
 * flag, pictureUrl, then the nested TrackingOrigin. The CREATOR field is what Android looks up to
 * rebuild instances.
 */
package de.bravivan.contract.removepartner.view.model

import android.os.Parcel
import android.os.Parcelable

import de.bravivan.contract.tracking.core.model.TrackingOrigin

data class RemovePartnerDialogParams(
  val chiffre: String,
  val displayName: String,
  val unlockedByMe: Boolean,
  val pictureUrl: String?,
  val trackingOrigin: TrackingOrigin,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(chiffre)
    dest.writeString(displayName)
    // Stored as 1 or 0; reading treats any nonzero int as true.
    dest.writeInt(if (unlockedByMe) 1 else 0)
    dest.writeString(pictureUrl)
    dest.writeParcelable(trackingOrigin, flags)
  }

  class Creator : Parcelable.Creator<RemovePartnerDialogParams> {

    /**
     * A null read for chiffre, displayName or trackingOrigin throws here, while pictureUrl may
     * stay null.
     */
    override fun createFromParcel(parcel: Parcel) = RemovePartnerDialogParams(
      chiffre = parcel.readString()!!,
      displayName = parcel.readString()!!,
      unlockedByMe = parcel.readInt() != 0,
      pictureUrl = parcel.readString(),
      trackingOrigin = parcel.readParcelable<TrackingOrigin>(RemovePartnerDialogParams::class.java.classLoader)!!,
    )

    override fun newArray(size: Int): Array<RemovePartnerDialogParams?> = arrayOfNulls(size)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<RemovePartnerDialogParams> =
      RemovePartnerDialogParams.Creator()
  }
}
