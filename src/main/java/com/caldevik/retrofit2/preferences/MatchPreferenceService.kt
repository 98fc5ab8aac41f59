/*
 * Wraps the API so callers change match settings without building requests. Each mutation builds a
 * MatchBody holding only the field it changes, leaves the other field null and posts it. Callers
 * can also send a raw map, and reads pass the current time as the query value.
 */
package com.caldevik.retrofit2.preferences

import com.google.gson.annotations.SerializedName

import io.reactivex.Observable

import java.util.HashMap

class MatchPreferenceService internal constructor(internal val api: MatchPreferenceApi) {

    /**
     * Gets the current match preferences
     */
    fun getAllMatchPreferences(): Observable<MatchPreferenceResponse> {
        return api.getMatchPreferences(System.currentTimeMillis())
    }

    /**
     * Mutates "Turn Matching On/Off" (Matching.WantsMatches)
     */
    fun mutateMatching(matchingAction: MatchingAction): Observable<MatchPreferenceUpdateResponse> {
        // For example, TURN_OFF puts 1 into wantsMatches, while autoArchive stays null.
        val body = MatchBody(wantsMatches = matchingAction.action)
        return api.updateMatchPreferences(body)
    }

    /**
     * Mutate "AutoArchive setting" (autoArchive)
     *
     * Sets auto archive on: 0 and off: 4
     */
    fun mutateAutoArchive(enabled: Boolean): Observable<MatchPreferenceUpdateResponse> {
        val autoArchive = if (enabled) 0 else 4
        val body = MatchBody(autoArchive = autoArchive)
        return api.updateMatchPreferences(body)
    }

    /**
     * Sends a match preference payload to the API
     */
    fun sendMatchPreferencePayload(
        payload: HashMap<String, Any>
    ): Observable<MatchPreferenceUpdateResponse> {
        // Map keys and values are sent as given, with no checks here.
        return api.updateMatchPreferences(payload)
    }

    /**
     * Used for "Turn Matching On/Off"
     */
    enum class MatchingAction(val action: Int) {
        TURN_ON(0),
        TURN_OFF(1)
    }

    /**
     * Gson writes each property under its dotted key; for example, wantsMatches = 1 becomes
     * "matching.wantsMatches": 1.
     */
    class MatchBody(
        @SerializedName("matching.wantsMatches") var wantsMatches: Int? = null,
        @SerializedName("matching.autoArchive") var autoArchive: Int? = null
    )

    companion object {
        /**
         * Inverse of MatchingAction.action: 0 maps to TURN_ON, and any other value, such as 1 or
         * 7, maps to TURN_OFF.
         */
        fun getAction(action: Int): MatchingAction {
            return if (action == 0) MatchingAction.TURN_ON else MatchingAction.TURN_OFF
        }
    }
}
