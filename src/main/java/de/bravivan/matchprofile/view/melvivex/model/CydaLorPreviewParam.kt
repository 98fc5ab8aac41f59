/*
 * Carries one preview's fields across a Parcel so they can be passed as a fragment argument.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back in exactly that
 * order, so the two must change together.
 */
package de.bravivan.matchprofile.view.melvivex.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors

data class CydaLorPreviewParam(val identifier: Long,
                                          val label: String,
                                          val text: String,
                                          val colors: LifestyleCategoryColors,
                                          val isSimilarity: Boolean,
                                          val lifestyleIconResId: Int,
                                          val trackingId: String?
) : Parcelable {
    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(identifier)
        parcel.writeString(label)
        parcel.writeString(text)
        // The enum is stored by name, and valueOf on read throws IllegalArgumentException if that
        // name no longer matches a constant.
        parcel.writeString(colors.name)
        // Parcel has no Boolean writer used here, so true becomes 1 and false becomes 0, and any
        // non-zero value reads back as true.
        parcel.writeInt(if(isSimilarity) 1 else 0)
        parcel.writeInt(lifestyleIconResId)
        parcel.writeString(trackingId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CydaLorPreviewParam> = object : Parcelable.Creator<CydaLorPreviewParam> {
            // The !! on label, text and the color name throws a NullPointerException if a null was
            // written, while trackingId stays nullable.
            override fun createFromParcel(source: Parcel) = CydaLorPreviewParam(
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    LifestyleCategoryColors.valueOf(source.readString()!!),
                    source.readInt() != 0,
                    source.readInt(),
                    source.readString()
            )

            // Returns an array of the given size filled with nulls.
            override fun newArray(size: Int) = arrayOfNulls<CydaLorPreviewParam>(size)
        }
    }
}
