/*
 * Wraps a list of answer ids so it can travel in an Android Parcel. writeToParcel writes the count
 * and then each id, and Creator reads them back in that same order, so the two must change
 * together.
 */
package de.bravivan.dorsano.view.model

import android.os.Parcel
import android.os.Parcelable

data class SelectedAnswers(
    val answerIds: List<Long>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(answerIds.size)
        answerIds.forEach(out::writeLong)
    }

    class Creator : Parcelable.Creator<SelectedAnswers> {
        override fun createFromParcel(parcel: Parcel): SelectedAnswers {
            val size = parcel.readInt()
            val answers: MutableList<Long> = ArrayList(size)
            repeat(size) {
                answers.add(parcel.readLong())
            }
            return SelectedAnswers(answers)
        }

        override fun newArray(size: Int): Array<SelectedAnswers?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedAnswers> = Creator()
    }
}
