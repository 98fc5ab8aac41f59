/*
 * Models every kind of conversation message as a closed set of immutable variants, each carrying
 * its own MessageMetaData. Because the hierarchy is sealed, a `when` over a TypedMessageItem can
 * cover all nine variants without an else branch. Direction is never stored separately but always
 * read back from the metadata.
 */
package de.bravivan.messenger.conversation.view.model

import de.bravivan.core.models.Gender

sealed class TypedMessageItem {

    abstract val metaData: MessageMetaData

    /**
     * Recomputed from metaData on every read, so it follows whatever metadata the variant was
     * built with; any direction other than INCOMING yields false.
     */
    val isIncoming get() = metaData.direction == MessageDirection.INCOMING

    data class FreeText(
        val message: String,
        val obfuscated: Boolean,
        val subject: String = "",
        override val metaData: MessageMetaData,
        val showProfileUnlockCarrot: Boolean = false
    ) : TypedMessageItem()

    data class Smile(override val metaData: MessageMetaData) : TypedMessageItem()

    data class Like(val text: String, val title: String, override val metaData: MessageMetaData) : TypedMessageItem()

    data class PhotoRelease(
        val chiffre: String,
        val gender: Gender,
        val photoReleaseUrls: List<String> = emptyList(), override val metaData: MessageMetaData
    ) : TypedMessageItem()

    data class Rejection(
        val message: String, override val metaData: MessageMetaData
    ) : TypedMessageItem()

    /**
     * answered defaults to false; because the class is immutable, recording an answer means
     * creating a copy with answered set to true.
     */
    data class IceBreakerRequest(
        val icebreaker: IcebreakerMessageItem,
        override val metaData: MessageMetaData,
        val answered: Boolean = false
    ) : TypedMessageItem()

    data class IceBreakerResponse(
        val icebreaker: IcebreakerMessageItem, override val metaData: MessageMetaData
    ) : TypedMessageItem()

    data class PremiumTeaser(
        val photoUrls: List<String>, val body: String, val gender: Gender, override val metaData: MessageMetaData
    ) : TypedMessageItem()

    data class ProfileUnlockTeaser(
        val photoUrls: List<String>, val body: String, val gender: Gender, override val metaData: MessageMetaData
    ) : TypedMessageItem()
}
