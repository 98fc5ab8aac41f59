/*
 * Parcelable record of what was liked on a match profile: either the NothingLiked singleton or a
 * Likes value holding a photo flag, an about-me flag and a list of liked question ints. Each
 * subclass has its own parcel layout and its own CREATOR, which reads the fields back in the same
 * order they were written.
 */
package de.bravivan.messenger.matchprofile.data.model

import android.os.Parcel
import android.os.Parcelable

sealed class LikeResource : Parcelable {
    object NothingLiked : LikeResource() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one int; createFromParcel reads it back, discards it and returns the same
            // NothingLiked instance.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NothingLiked> = object : Parcelable.Creator<NothingLiked> {
            override fun createFromParcel(parcel: Parcel) = NothingLiked.also {
                parcel.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<NothingLiked?>(size)
        }
    }

    data class Likes(
        val profilePhotoLiked: Boolean = false,
        val aboutMeStatementLiked: Boolean = false,
        val likedProfileQuestions: List<Int> = listOf()
    ) : LikeResource() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The layout is photo flag, about-me flag, list size, then each entry; for example,
            // Likes(true, false, [3, 7]) writes 1, 0, 2, 3, 7.
            dest.writeInt(if (profilePhotoLiked) 1 else 0)
            dest.writeInt(if (aboutMeStatementLiked) 1 else 0)
            dest.writeInt(likedProfileQuestions.size)

            likedProfileQuestions.forEach {
                dest.writeInt(it)
            }
        }

        companion object CREATOR : Parcelable.Creator<LikeResource.Likes> {
            override fun createFromParcel(parcel: Parcel): LikeResource.Likes {
                // Reads must follow the written order, and any nonzero int counts as true.
                val profilePhotoLiked = parcel.readInt() != 0
                val aboutMeStatementLiked = parcel.readInt() != 0

                val likedProfileQuestionsSize = parcel.readInt()
                val likedProfileQuestions = ArrayList<Int>(likedProfileQuestionsSize)

                repeat(likedProfileQuestionsSize) {
                    likedProfileQuestions.add(parcel.readInt())
                }

                return Likes(
                    profilePhotoLiked = profilePhotoLiked,
                    aboutMeStatementLiked = aboutMeStatementLiked,
                    likedProfileQuestions = likedProfileQuestions
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<LikeResource.Likes?>(size)
        }
    }
}
