/*
 * Holds a result code and an optional Intent and moves them through a Parcel. writeToParcel writes
 * the code, then a 0/1 presence flag, then the Intent if there is one. The parcel constructor,
 * reached through CREATOR, reads the same fields in the same order, so the two must change
 * together.
 */
package activityresult

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("BanParcelableUsage")
class ActivityResult(private val resultCode: Int, private val data: Intent?) : Parcelable {

    /**
     * Reads the code, then the flag. A 0 flag yields null data, and no Intent is read.
     */
    internal constructor(parcel: Parcel) : this(parcel.readInt(), if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel))

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult> = object : Parcelable.Creator<ActivityResult> {
            override fun createFromParcel(parcel: Parcel): ActivityResult {
                return ActivityResult(parcel)
            }

            override fun newArray(size: Int): Array<ActivityResult?> {
                return arrayOfNulls(size)
            }
        }

        // RESULT_OK and RESULT_CANCELED print by name, while any other code, such as 3, prints as
        // "3".
        fun formatResultCode(resultCode: Int): String {
            return when (resultCode) {
                Activity.RESULT_OK -> "RESULT_OK"
                Activity.RESULT_CANCELED -> "RESULT_CANCELED"
                else -> resultCode.toString()
            }
        }
    }

    fun getData(): Intent? {
        return data
    }

    fun getResultCode(): Int {
        return resultCode
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ActivityResult{resultCode=${formatResultCode(resultCode)}, data=$data}"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }
}
