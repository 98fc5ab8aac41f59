/*
 * Carries the arguments for a gallery screen across a Parcel: a chiffre, a starting index, the
 * pictures and three flags that default to false. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order, because Parcel reads are positional and any mismatch shifts
 * every later value.
 */
package de.bravivan.messenger.gallery.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.pictures.domain.model.GalleryPicture

data class GalleryFragmentParams(
    val chiffre: String,
    val index: Int,
    val pictures: List<GalleryPicture>,
    val fromConversation: Boolean = false,
    val showTransition: Boolean = false,
    val hidePremiumBanner: Boolean = false,
) : Parcelable {
    class Creator : Parcelable.Creator<GalleryFragmentParams> {
        /**
         * readParcelable returns a nullable type, so casting the built list to
         * List<GalleryPicture> needs this suppressed unchecked warning.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GalleryFragmentParams = GalleryFragmentParams(
            chiffre = parcel.readString()!!,
            index = parcel.readInt(),
            pictures = MutableList(parcel.readInt()) {
                // The count read just before sizes the list, and each picture is read with this
                // class's class loader.
                parcel.readParcelable<GalleryPicture>(GalleryFragmentParams::class.java.classLoader)
            } as List<GalleryPicture>,
            fromConversation = parcel.readInt() != 0,
            showTransition = parcel.readInt() != 0,
            hidePremiumBanner = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<GalleryFragmentParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(chiffre)
            writeInt(index)
            // The size goes first so createFromParcel knows how many pictures to read, e.g. 3
            // followed by three parcelables.
            writeInt(pictures.size)
            pictures.forEach { writeParcelable(it, flags) }
            // Each flag is written as 1 or 0, and the reader treats any non-zero int as true.
            writeInt(if (fromConversation) 1 else 0)
            writeInt(if (showTransition) 1 else 0)
            writeInt(if (hidePremiumBanner) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalleryFragmentParams> = Creator()
    }
}
