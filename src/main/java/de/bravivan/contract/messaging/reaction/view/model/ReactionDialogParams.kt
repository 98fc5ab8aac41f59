/*
 * Carries the data a reaction dialog needs for each kind of reaction as a sealed family of
 * Parcelable data classes, so the data can be written into a Parcel and rebuilt from it. Each
 * subclass first writes the five shared fields in one fixed order: userId, displayName, unlocked,
 * trackingData and suppressCloseMessage. It then writes its own fields, and its CREATOR reads all
 * of them back in exactly that order. Parcel values carry no field names, so the write and read
 * sides of a subclass must change together. A field added, removed or moved on one side only
 * shifts every later read. Nested values, the tracking data and the similarity chips, write
 * themselves inline and are rebuilt through parcelize's parcelableCreator.
 */
package de.bravivan.contract.messaging.reaction.view.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import de.bravivan.contract.messaging.reaction.tracking.model.ReactionDialogParamsTrackingData
import kotlinx.parcelize.parcelableCreator
import theme.PaletteColor

/**
 * Parameters for the reaction dialog, one implementation per kind of reaction.
 */
@SuppressLint("UnknownNullness")
sealed class ReactionDialogParams : Parcelable {
    /**
     * Written and read first by every subclass. Its read uses !!, so a parcel whose first string
     * slot holds null fails with a NullPointerException instead of producing an empty id.
     */
    abstract val userId: String
    /**
     * Second value in every parcel. Like userId it has a non-null type, so writeString never
     * stores a null marker for it.
     */
    abstract val displayName: String
    /**
     * Parcelled as an int, 1 for true and 0 for false. Every reader treats any nonzero int as
     * true.
     */
    abstract val unlocked: Boolean
    /**
     * Sits between unlocked and suppressCloseMessage in every parcel and writes itself into the
     * same Parcel. Its own write and read must consume exactly the same values, or
     * suppressCloseMessage and all subclass fields after it are misread.
     */
    abstract val trackingData: ReactionDialogParamsTrackingData
    /**
     * Every subclass constructor defaults this to false, but each CREATOR passes the parcelled
     * value explicitly. The default therefore applies only when code builds an instance directly.
     */
    abstract val suppressCloseMessage: Boolean

    /**
     * The safe cast yields null for every other subclass. As a result, a PictureReaction whose
     * imageUrl is "" and any other reaction return the same value, and callers cannot tell them
     * apart from the result.
     */
    fun imageUrlOrEmptyString(): String {
        // Only PictureReaction yields its URL here. MySongReaction and ZalreRenReaction
        // also have an imageUrl, but they still get "" from this method, as does every other
        // subclass.
        return (this as? PictureReaction)?.imageUrl ?: ""
    }

    /**
     * Shared fields come first and the non-null imageUrl last in its parcel. It is the only
     * subclass whose imageUrl reaches imageUrlOrEmptyString.
     */
    @Keep
    data class PictureReaction(
        override val userId: String,
        override val displayName: String,
        override val unlocked: Boolean,
        override val trackingData: ReactionDialogParamsTrackingData,
        override val suppressCloseMessage: Boolean = false,
        val imageUrl: String
    ) : ReactionDialogParams() {
        /**
         * Returning 0 declares that the written contents hold no file descriptors; every subclass
         * returns the same.
         */
        override fun describeContents() = 0

        /**
         * This order is the contract for createFromParcel below: the five shared values, then
         * imageUrl as the sixth.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(userId)
            dest.writeString(displayName)
            dest.writeInt(if (unlocked) 1 else 0)
            trackingData.writeToParcel(dest, flags)
            dest.writeInt(if (suppressCloseMessage) 1 else 0)
            dest.writeString(imageUrl)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<PictureReaction> {
                // Kotlin evaluates named arguments in the order they appear in the call, so the
                // reads run top to bottom. Swapping the userId and displayName lines here alone
                // would swap the two values after a round trip.
                override fun createFromParcel(parcel: Parcel): PictureReaction {
                    return PictureReaction(
                        userId = parcel.readString()!!,
                        displayName = parcel.readString()!!,
                        unlocked = parcel.readInt() != 0,
                        trackingData = parcelableCreator<ReactionDialogParamsTrackingData>().createFromParcel(parcel),
                        suppressCloseMessage = parcel.readInt() != 0,
                        imageUrl = parcel.readString()!!
                    )
                }

                // Returns an array of the requested size filled with nulls, as Parcelable.Creator
                // expects for typed arrays. A size of 0 gives an empty array.
                override fun newArray(size: Int) = arrayOfNulls<PictureReaction>(size)
            }
        }
    }

    /**
     * Its imageUrl is nullable, unlike PictureReaction's, and is the last value written.
     */
    @Keep
    data class MySongReaction(
        override val userId: String,
        override val displayName: String,
        override val unlocked: Boolean,
        override val trackingData: ReactionDialogParamsTrackingData,
        override val suppressCloseMessage: Boolean = false,
        val id: String,
        val name: String,
        val artist: String,
        val imageUrl: String?
    ) : ReactionDialogParams() {
        override fun describeContents() = 0

        /**
         * After the five shared values come id, name, artist and imageUrl, in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(userId)
            dest.writeString(displayName)
            dest.writeInt(if (unlocked) 1 else 0)
            trackingData.writeToParcel(dest, flags)
            dest.writeInt(if (suppressCloseMessage) 1 else 0)
            dest.writeString(id)
            dest.writeString(name)
            dest.writeString(artist)
            // writeString accepts null here and records it as a null string. This is why the
            // matching read below is the only one in this class without !!.
            dest.writeString(imageUrl)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<MySongReaction> {
                // id, name and artist are asserted non-null with !!, while imageUrl is taken as
                // read. A MySongReaction with a null imageUrl therefore comes back with null
                // again.
                override fun createFromParcel(parcel: Parcel): MySongReaction {
                    return MySongReaction(
                        userId = parcel.readString()!!,
                        displayName = parcel.readString()!!,
                        unlocked = parcel.readInt() != 0,
                        trackingData = parcelableCreator<ReactionDialogParamsTrackingData>().createFromParcel(parcel),
                        suppressCloseMessage = parcel.readInt() != 0,
                        id = parcel.readString()!!,
                        name = parcel.readString()!!,
                        artist = parcel.readString()!!,
                        imageUrl = parcel.readString()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<MySongReaction>(size)
            }
        }
    }

    /**
     * title may be null and is parcelled before the required text.
     */
    @Keep
    data class SingleQuestionReaction(
        override val userId: String,
        override val displayName: String,
        override val unlocked: Boolean,
        override val trackingData: ReactionDialogParamsTrackingData,
        override val suppressCloseMessage: Boolean = false,
        val title: String?,
        val text: String
    ) : ReactionDialogParams() {
        override fun describeContents() = 0

        /**
         * title is written before text. Swapping the two on only one side would put the question
         * text into title.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(userId)
            dest.writeString(displayName)
            dest.writeInt(if (unlocked) 1 else 0)
            trackingData.writeToParcel(dest, flags)
            dest.writeInt(if (suppressCloseMessage) 1 else 0)
            dest.writeString(title)
            dest.writeString(text)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<SingleQuestionReaction> {
                // title is read without !!, so a null written for it comes back as null. text
                // still fails with a NullPointerException if its slot holds null.
                override fun createFromParcel(parcel: Parcel): SingleQuestionReaction {
                    return SingleQuestionReaction(
                        userId = parcel.readString()!!,
                        displayName = parcel.readString()!!,
                        unlocked = parcel.readInt() != 0,
                        trackingData = parcelableCreator<ReactionDialogParamsTrackingData>().createFromParcel(parcel),
                        suppressCloseMessage = parcel.readInt() != 0,
                        title = parcel.readString(),
                        text = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<SingleQuestionReaction>(size)
            }
        }
    }

    /**
     * Carries two PaletteColor values that are parcelled by their name strings.
     */
    @Keep
    data class LifestyleReaction(
        override val userId: String,
        override val displayName: String,
        override val unlocked: Boolean,
        override val trackingData: ReactionDialogParamsTrackingData,
        override val suppressCloseMessage: Boolean = false,
        val identifier: Long,
        val label: String,
        val colorValue: PaletteColor,
        val backgroundColorValue: PaletteColor,
        @DrawableRes val lifestyleIconResId: Int,
        val isSimilarity: Boolean
    ) : ReactionDialogParams() {
        override fun describeContents() = 0

        /**
         * After the shared values come identifier as a long, label, the two color names, the icon
         * id as an int, and isSimilarity as 1 or 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(userId)
            dest.writeString(displayName)
            dest.writeInt(if (unlocked) 1 else 0)
            trackingData.writeToParcel(dest, flags)
            dest.writeInt(if (suppressCloseMessage) 1 else 0)
            dest.writeLong(identifier)
            dest.writeString(label)
            // Only the name string is written, so reading depends on PaletteColor.valueOf finding
            // a value with that same name.
            dest.writeString(colorValue.name)
            dest.writeString(backgroundColorValue.name)
            dest.writeInt(lifestyleIconResId)
            dest.writeInt(if (isSimilarity) 1 else 0)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<LifestyleReaction> {
                // identifier uses readLong to match writeLong; reading it as an int would consume
                // only part of it and misalign every read after it. The two colors are rebuilt
                // with PaletteColor.valueOf in the order they were written, foreground first.
                override fun createFromParcel(parcel: Parcel): LifestyleReaction {
                    return LifestyleReaction(
                        userId = parcel.readString()!!,
                        displayName = parcel.readString()!!,
                        unlocked = parcel.readInt() != 0,
                        trackingData = parcelableCreator<ReactionDialogParamsTrackingData>().createFromParcel(parcel),
                        suppressCloseMessage = parcel.readInt() != 0,
                        identifier = parcel.readLong(),
                        label = parcel.readString()!!,
                        colorValue = PaletteColor.valueOf(parcel.readString()!!),
                        backgroundColorValue = PaletteColor.valueOf(parcel.readString()!!),
                        lifestyleIconResId = parcel.readInt(),
                        isSimilarity = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<LifestyleReaction>(size)
            }
        }
    }

    /**
     * Unlike LifestyleReaction, keeps its colors as one plain colorsName string with no
     * conversion, and writes it last.
     */
    @Keep
    data class CydaLorReaction(
        override val userId: String,
        override val displayName: String,
        override val unlocked: Boolean,
        override val trackingData: ReactionDialogParamsTrackingData,
        override val suppressCloseMessage: Boolean = false,
        val identifier: Long,
        val label: String,
        val text: String,
        @DrawableRes val lifestyleIconResId: Int,
        val isSimilarity: Boolean,
        val colorsName: String
    ) : ReactionDialogParams() {
        override fun describeContents() = 0

        /**
         * After the shared values the order is identifier, label, text, icon id, isSimilarity,
         * then colorsName; the read below follows it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(userId)
            dest.writeString(displayName)
            dest.writeInt(if (unlocked) 1 else 0)
            trackingData.writeToParcel(dest, flags)
            dest.writeInt(if (suppressCloseMessage) 1 else 0)
            dest.writeLong(identifier)
            dest.writeString(label)
            dest.writeString(text)
            dest.writeInt(lifestyleIconResId)
            dest.writeInt(if (isSimilarity) 1 else 0)
            dest.writeString(colorsName)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<CydaLorReaction> {
                // Every string read here uses !!, so none of label, text or colorsName may come
                // back null.
                override fun createFromParcel(parcel: Parcel): CydaLorReaction {
                    return CydaLorReaction(
                        userId = parcel.readString()!!,
                        displayName = parcel.readString()!!,
                        unlocked = parcel.readInt() != 0,
                        trackingData = parcelableCreator<ReactionDialogParamsTrackingData>().createFromParcel(parcel),
                        suppressCloseMessage = parcel.readInt() != 0,
                        identifier = parcel.readLong(),
                        label = parcel.readString()!!,
                        text = parcel.readString()!!,
                        lifestyleIconResId = parcel.readInt(),
                        isSimilarity = parcel.readInt() != 0,
                        colorsName = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<CydaLorReaction>(size)
            }
        }
    }

    /**
     * Carries a list of SimilarityChipData, parcelled as a length followed by the elements.
     */
    @Keep
    data class SimilaritiesReaction(
        override val userId: String,
        override val displayName: String,
        override val unlocked: Boolean,
        override val trackingData: ReactionDialogParamsTrackingData,
        override val suppressCloseMessage: Boolean = false,
        val similarities: List<SimilarityChipData>
    ) : ReactionDialogParams() {

        override fun describeContents() = 0

        /**
         * The shared values are written first, then the chip list, which has a variable length.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(userId)
            dest.writeString(displayName)
            dest.writeInt(if (unlocked) 1 else 0)
            trackingData.writeToParcel(dest, flags)
            dest.writeInt(if (suppressCloseMessage) 1 else 0)
            // The count tells the reader how many chip records follow. For two chips this writes
            // 2, then the first chip's values, then the second's.
            dest.writeInt(similarities.size)
            // Each chip writes itself inline in list order. SimilarityChipData's creator must read
            // exactly what its writeToParcel writes, or later chips are misread.
            similarities.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<SimilaritiesReaction> {
                // The shared values must be read before the count, since the count was written
                // after them.
                override fun createFromParcel(parcel: Parcel): SimilaritiesReaction {
                    return SimilaritiesReaction(
                        userId = parcel.readString()!!,
                        displayName = parcel.readString()!!,
                        unlocked = parcel.readInt() != 0,
                        trackingData = parcelableCreator<ReactionDialogParamsTrackingData>().createFromParcel(parcel),
                        suppressCloseMessage = parcel.readInt() != 0,
                        similarities = (0 until parcel.readInt()).map {
                            // The range is built once, so the count is read before any chip. A
                            // count of 0 gives an empty range and an empty list. map keeps the
                            // written order, so a count of 2 rebuilds the first chip and then the
                            // second.
                            parcelableCreator<SimilarityChipData>().createFromParcel(parcel)
                        }
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<SimilaritiesReaction>(size)
            }
        }
    }

    /**
     * Three required strings, id, title and claim, follow the shared values.
     */
    @Keep
    data class CompatibilityInsightReaction(
        override val userId: String,
        override val displayName: String,
        override val unlocked: Boolean,
        override val trackingData: ReactionDialogParamsTrackingData,
        override val suppressCloseMessage: Boolean = false,
        val id: String,
        val title: String,
        val claim: String
    ) : ReactionDialogParams() {

        override fun describeContents() = 0

        /**
         * id, title and claim are written in that order, which the read below must match.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(userId)
            dest.writeString(displayName)
            dest.writeInt(if (unlocked) 1 else 0)
            trackingData.writeToParcel(dest, flags)
            dest.writeInt(if (suppressCloseMessage) 1 else 0)
            dest.writeString(id)
            dest.writeString(title)
            dest.writeString(claim)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<CompatibilityInsightReaction> {
                // All three strings use !!, so a null in any of their slots makes rebuilding fail.
                override fun createFromParcel(parcel: Parcel): CompatibilityInsightReaction {
                    return CompatibilityInsightReaction(
                        userId = parcel.readString()!!,
                        displayName = parcel.readString()!!,
                        unlocked = parcel.readInt() != 0,
                        trackingData = parcelableCreator<ReactionDialogParamsTrackingData>().createFromParcel(parcel),
                        suppressCloseMessage = parcel.readInt() != 0,
                        id = parcel.readString()!!,
                        title = parcel.readString()!!,
                        claim = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<CompatibilityInsightReaction>(size)
            }
        }
    }

    /**
     * Only one extra value, text, follows the shared fields.
     */
    @Keep
    data class AboutMeReaction(
        override val userId: String,
        override val displayName: String,
        override val unlocked: Boolean,
        override val trackingData: ReactionDialogParamsTrackingData,
        override val suppressCloseMessage: Boolean = false,
        val text: String
    ) : ReactionDialogParams() {
        override fun describeContents() = 0

        /**
         * text is the sixth and last value in this parcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(userId)
            dest.writeString(displayName)
            dest.writeInt(if (unlocked) 1 else 0)
            trackingData.writeToParcel(dest, flags)
            dest.writeInt(if (suppressCloseMessage) 1 else 0)
            dest.writeString(text)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<AboutMeReaction> {
                // text is asserted non-null like the shared strings.
                override fun createFromParcel(parcel: Parcel): AboutMeReaction {
                    return AboutMeReaction(
                        userId = parcel.readString()!!,
                        displayName = parcel.readString()!!,
                        unlocked = parcel.readInt() != 0,
                        trackingData = parcelableCreator<ReactionDialogParamsTrackingData>().createFromParcel(parcel),
                        suppressCloseMessage = parcel.readInt() != 0,
                        text = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<AboutMeReaction>(size)
            }
        }
    }

    /**
     * Like the outer class, it suppresses the UnknownNullness lint. Its five extra strings, the
     * two colors among them, all have non-null types and are parcelled as plain text, unlike
     * LifestyleReaction's PaletteColor values.
     */
    @SuppressLint("UnknownNullness")
    @Keep
    data class ZalreRenReaction(
        override val userId: String,
        override val displayName: String,
        override val unlocked: Boolean,
        override val trackingData: ReactionDialogParamsTrackingData,
        override val suppressCloseMessage: Boolean = false,
        val title: String,
        val text: String,
        val imageUrl: String,
        val titleColor: String,
        val textColor: String
    ) : ReactionDialogParams() {

        override fun describeContents() = 0

        /**
         * The order after the shared values is title, text, imageUrl, titleColor, then textColor.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(userId)
            dest.writeString(displayName)
            dest.writeInt(if (unlocked) 1 else 0)
            trackingData.writeToParcel(dest, flags)
            dest.writeInt(if (suppressCloseMessage) 1 else 0)
            dest.writeString(title)
            dest.writeString(text)
            dest.writeString(imageUrl)
            dest.writeString(titleColor)
            dest.writeString(textColor)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<ZalreRenReaction> {
                // Every field read uses !!, so a null in any of the ten string slots makes
                // rebuilding fail.
                override fun createFromParcel(parcel: Parcel): ZalreRenReaction {
                    return ZalreRenReaction(
                        userId = parcel.readString()!!,
                        displayName = parcel.readString()!!,
                        unlocked = parcel.readInt() != 0,
                        trackingData = parcelableCreator<ReactionDialogParamsTrackingData>().createFromParcel(parcel),
                        suppressCloseMessage = parcel.readInt() != 0,
                        title = parcel.readString()!!,
                        text = parcel.readString()!!,
                        imageUrl = parcel.readString()!!,
                        titleColor = parcel.readString()!!,
                        textColor = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<ZalreRenReaction>(size)
            }
        }
    }

    /**
     * Reaction that only needs a topic and an answer as parameters.
     */
    @Keep
    data class TextReaction(
        override val userId: String,
        override val displayName: String,
        override val unlocked: Boolean,
        override val trackingData: ReactionDialogParamsTrackingData,
        override val suppressCloseMessage: Boolean = false,
        val topic: String,
        val answer: String
    ) : ReactionDialogParams() {
        /**
         * Returns the same 0 as the other subclasses, written here as a block body.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * topic comes before answer after the shared values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(userId)
            dest.writeString(displayName)
            dest.writeInt(if (unlocked) 1 else 0)
            trackingData.writeToParcel(dest, flags)
            dest.writeInt(if (suppressCloseMessage) 1 else 0)
            dest.writeString(topic)
            dest.writeString(answer)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<TextReaction> {
                // The trackingData read is only split across lines. It still sits between unlocked
                // and suppressCloseMessage, matching the write order.
                override fun createFromParcel(parcel: Parcel): TextReaction {
                    return TextReaction(
                        userId = parcel.readString()!!,
                        displayName = parcel.readString()!!,
                        unlocked = parcel.readInt() != 0,
                        trackingData = parcelableCreator<ReactionDialogParamsTrackingData>().createFromParcel(
                            parcel
                        ),
                        suppressCloseMessage = parcel.readInt() != 0,
                        topic = parcel.readString()!!,
                        answer = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<TextReaction>(size)
            }
        }
    }
}
