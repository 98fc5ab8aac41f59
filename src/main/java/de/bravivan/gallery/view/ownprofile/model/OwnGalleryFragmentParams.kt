/*
 * Carries the picture list and the starting index into the own-gallery screen, with hand-written
 * Parcelable support. writeToParcel writes the count, then each picture, then the index, and
 * Creator must read them back in that same order.
 */
package de.bravivan.gallery.view.ownprofile.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.pictures.domain.model.GalleryPicture

data class OwnGalleryFragmentParams(
    val galleryPictures: List<GalleryPicture>,
    val currentIndex: Int,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The size prefix tells createFromParcel how many pictures to read; an empty list
            // writes 0 and reads back empty.
            writeInt(galleryPictures.size)
            galleryPictures.forEach {
                writeParcelable(it, flags)
            }
            writeInt(currentIndex)
        }
    }

    class Creator : Parcelable.Creator<OwnGalleryFragmentParams> {
        override fun createFromParcel(parcel: Parcel): OwnGalleryFragmentParams {
            val size = parcel.readInt()
            val galleryPictures = ArrayList<GalleryPicture?>(size)

            for (count in 0 until size) {
                galleryPictures.add(
                    parcel.readParcelable<GalleryPicture>(OwnGalleryFragmentParams::class.java.classLoader)
                )
            }

            val currentIndex = parcel.readInt()

            // readParcelable returns nullable items, and the list is cast to non-null without
            // checking each element.
            @Suppress("UNCHECKED_CAST")
            return OwnGalleryFragmentParams(
                galleryPictures as List<GalleryPicture>,
                currentIndex,
            )
        }

        override fun newArray(size: Int): Array<OwnGalleryFragmentParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
