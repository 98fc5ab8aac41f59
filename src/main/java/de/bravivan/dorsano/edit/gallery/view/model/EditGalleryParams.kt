/*
 * Carries the list of gallery photos across a Parcel by hand: writeToParcel stores a count
 * followed by each photo, and the private constructor reads them back in that same order.
 */
package de.bravivan.dorsano.edit.gallery.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.usergallery.view.model.GalleryPhoto

data class EditGalleryParams(
    val photos: List<GalleryPhoto>,
) : Parcelable {
    /**
     * Items are collected as nullable values, as readParcelable returns them, and the list is then
     * cast to the declared element type.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        photos = mutableListOf<GalleryPhoto?>().also {
            // A count of zero yields an empty list.
            val count = parcel.readInt()
            repeat(count) { _ ->
                it.add(parcel.readParcelable<GalleryPhoto>(EditGalleryParams::class.java.classLoader))
            }
        } as List<GalleryPhoto>
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(photos.size)
        photos.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<EditGalleryParams> {
        override fun createFromParcel(parcel: Parcel): EditGalleryParams {
            return EditGalleryParams(parcel)
        }

        override fun newArray(size: Int): Array<EditGalleryParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EditGalleryParams> = Creator()
    }
}
