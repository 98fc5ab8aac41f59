/*
 * Lists the user intent choices; Moshi reads and writes each one under its @Json name.
 */
package de.bravivan.messenger.registration.data.model

import com.squareup.moshi.Json

enum class UserIntentData {
    @Json(name = "CASUAL")
    CASUAL,

    @Json(name = "SERIOUS")
    SERIOUS,

    @Json(name = "UNSURE")
    UNSURE,
}
