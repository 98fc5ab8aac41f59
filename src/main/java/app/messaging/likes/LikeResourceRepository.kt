package app.messaging.likes

import app.preferences.PreferenceStore
import de.bravivan.messaging.base.data.local.model.LikeResourceEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/**
 * Key example: user 7 and partner 9 give like_resource_7_9.
 */
private const val LIKE_RESOURCE_KEY_PREFIX = "like_resource"

/**
 * Keeps the last like a user sent to a partner, one entry per user and partner pair, in the
 * preference store. The entity is written as its kotlinx JSON text, so every subtype of the sealed
 * entity reads back as the same subtype.
 */
class LikeResourceRepository(private val preferenceStore: PreferenceStore) {

    /**
     * ignoreUnknownKeys lets stored text with fields the entity no longer has still decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Emits the stored like for the pair, and null while none is stored or the stored text can no
     * longer be read.
     */
    fun getLikeResource(userId: String, partnerId: String): Flow<LikeResourceEntity?> =
        preferenceStore.observeValue(createKey(userId, partnerId), String::class.java, null)
            .map { text -> text?.let { decode(it) } }

    /**
     * Replaces whatever like was stored for the pair.
     */
    suspend fun saveLikeResource(userId: String, partnerId: String, likeResourceEntity: LikeResourceEntity) {
        preferenceStore.setValue(
            createKey(userId, partnerId),
            json.encodeToString(LikeResourceEntity.serializer(), likeResourceEntity),
            String::class.java
        )
    }

    /**
     * Any decode failure yields null instead of an exception, so one unreadable entry cannot end
     * the flow.
     */
    private fun decode(text: String): LikeResourceEntity? =
        runCatching { json.decodeFromString(LikeResourceEntity.serializer(), text) }.getOrNull()

    private fun createKey(userId: String, partnerId: String) = "${LIKE_RESOURCE_KEY_PREFIX}_${userId}_$partnerId"
}
