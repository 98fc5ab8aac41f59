package com.caldevik.editprofile.dto

/**
 * A language of the member's profile: how well they speak it (one of the FLUENCY_KEY_ values), the
 * language's id from the list of values and its status, i.e. whether the member only speaks it or
 * also accepts matches who speak it.
 */
data class UserLanguage(var fluencyKey: String,
                        var language: String,
                        var statusKey: String) {

    companion object {
        const val FLUENCY_KEY_MIN = "LIMITED"
        const val FLUENCY_KEY_MED = "CONVERSATIONAL"
        const val FLUENCY_KEY_MAX = "FLUENT"
    }
}
