/*
 * Carries an id, topic and answer for the question bottom sheet across a Parcel. writeToParcel and
 * createFromParcel must keep the same order (id, then topic, then answer), or values would be read
 * into the wrong fields.
 */
package de.bravivan.matchprofile.view.model

import android.os.Parcel
import android.os.Parcelable

data class MatchProfileQuestionBottomSheetDialogFragmentParams(val id: Int, val topic: String, val answer: String) :
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(topic)
        dest.writeString(answer)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<MatchProfileQuestionBottomSheetDialogFragmentParams> =
            object : Parcelable.Creator<MatchProfileQuestionBottomSheetDialogFragmentParams> {
                // Both strings are asserted non-null, so a parcel that holds a null for either one
                // throws while being read.
                override fun createFromParcel(source: Parcel) = MatchProfileQuestionBottomSheetDialogFragmentParams(
                    id = source.readInt(),
                    topic = source.readString()!!, answer = source.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<MatchProfileQuestionBottomSheetDialogFragmentParams>(size)
            }
    }
}
