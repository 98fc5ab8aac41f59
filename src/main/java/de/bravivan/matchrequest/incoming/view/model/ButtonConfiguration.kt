/*
 * Models a button as a sealed set of variants, each fixing its string resource; the interface
 * defaults make a button clickable, without icon and not loading.
 */
package de.bravivan.matchrequest.incoming.view.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources.ids8.StringIds

sealed interface ButtonConfiguration {
    @get:StringRes
    val textRes: Int

    val clickable: Boolean
        get() = true

    @get:DrawableRes
    val iconRes: Int?
        get() = null

    val loading: Boolean
        get() = false

    data object ReplyButton : ButtonConfiguration {
        override val textRes = StringIds.discountExpiryId
    }

    /**
     * This is the only variant whose loading, clickable and icon values come from the caller,
     * while ReplyButton keeps every default.
     */
    data class LikeButton(override val loading: Boolean, override val clickable: Boolean, override val iconRes: Int?) : ButtonConfiguration {
        override val textRes: Int = StringIds.discountBadgeId

    }
}
