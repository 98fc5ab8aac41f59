/*
 * Defines a singleton TrackingPath with a fixed value and a hand-written Parcelable form. Writing
 * stores one int, and reading always returns the same object, so identity survives a parcel round
 * trip.
 */
package de.bravivan.contract.syvalio.view.model

import android.os.Parcel
import android.os.Parcelable

import de.bravivan.contract.tracking.core.model.TrackingPath

object SyvaLioTrackingPath : TrackingPath(
  value = "featured_profile",
) {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  class Creator : Parcelable.Creator<SyvaLioTrackingPath> {

    override fun createFromParcel(parcel: Parcel): SyvaLioTrackingPath {
      // Consumes the int written above so that the parcel's read position stays aligned.
      parcel.readInt()
      return SyvaLioTrackingPath
    }

    override fun newArray(size: Int): Array<SyvaLioTrackingPath?> =
      arrayOfNulls(size)
  }

  @JvmField
  val CREATOR: Parcelable.Creator<SyvaLioTrackingPath> = Creator()
}
