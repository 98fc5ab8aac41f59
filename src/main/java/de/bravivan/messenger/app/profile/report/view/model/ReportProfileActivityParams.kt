/*
 * Carries the reported contact's data into the activity as a Parcelable. createFromParcel must
 * read fields in exactly the order writeToParcel writes them.
 */
package de.bravivan.messenger.app.profile.report.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.core.models.Gender
import de.bravivan.contacts.domain.util.FormatUtil

data class ReportProfileActivityParams(
    val chiffre: String,
    val displayName: String,
    val age: Int,
    val isActive: Boolean,
    val previewPictureUrl: String,
    val gender: Gender
) : Parcelable {

    private fun getAgeSuffix(age: Int) = FormatUtil.getFormattedAgeSuffix(age)

    /**
     * Built on each access by appending FormatUtil's age suffix to displayName.
     */
    val displayTitle: String
        get() = "$displayName${getAgeSuffix(age)}"

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chiffre)
        out.writeString(displayName)
        out.writeInt(age)
        // Written as 1 or 0, and any non-zero value reads back as true.
        out.writeInt(if (isActive) 1 else 0)
        out.writeString(previewPictureUrl)
        // Stored by enum name, so renaming a Gender constant makes Gender.valueOf throw
        // IllegalArgumentException for older parcels.
        out.writeString(gender.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportProfileActivityParams> {
            override fun createFromParcel(`in`: Parcel) = ReportProfileActivityParams(
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readInt(),
                `in`.readInt() != 0,
                `in`.readString()!!,
                Gender.valueOf(`in`.readString()!!)
            )

            override fun newArray(size: Int): Array<ReportProfileActivityParams?> = arrayOfNulls(size)
        }
    }
}
