/*
 * Lets Moshi map any JSON string to the NoContent object and write NoContent back as an empty
 * string.
 */
package de.bravivan.network.retrofit.callconversion

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import collection.NoContent

class NoContentAdapter {
    @FromJson
    fun fromJson(noContent: String): NoContent = NoContent

    @ToJson
    fun toJson(noContent: NoContent): String = ""
}
