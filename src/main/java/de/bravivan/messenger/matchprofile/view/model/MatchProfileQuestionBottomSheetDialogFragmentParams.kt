/*
 * Passes a question's id, topic and answer to a bottom sheet as a Parcelable that is written and
 * read by hand in one fixed order.
 */
package de.bravivan.messenger.matchprofile.view.model

import android.os.Parcel
import android.os.Parcelable

data class MatchProfileQuestionBottomSheetDialogFragmentParams(
    val id: Int,
    val topic: String,
    val answer: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (id, topic, answer) must match the reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(topic)
        out.writeString(answer)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MatchProfileQuestionBottomSheetDialogFragmentParams> = object :
            Parcelable.Creator<MatchProfileQuestionBottomSheetDialogFragmentParams> {
            override fun createFromParcel(parcel: Parcel): MatchProfileQuestionBottomSheetDialogFragmentParams {
                // Kotlin evaluates arguments left to right, so the reads follow the write order;
                // !! throws if a null string comes back.
                return MatchProfileQuestionBottomSheetDialogFragmentParams(parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MatchProfileQuestionBottomSheetDialogFragmentParams?> {
                // The array slots stay null until the caller fills them.
                return arrayOfNulls(size)
            }
        }
    }
}
