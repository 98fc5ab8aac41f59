/*
 * Converts an icebreaker response JSON object to IcebreakerResponse and back using Moshi. Each
 * field goes through its own type adapter, built once from the Moshi instance in the constructor.
 * Reading matches keys through the options table, whose index order drives the branches in
 * fromJson. Values are gathered into local nullables, and the required ones are checked only after
 * the object closes. Writing emits all four keys in one fixed order.
 */
package de.bravivan.icebreaker.core.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IcebreakerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IcebreakerResponse>() {
    /**
     * The position of each name here is the index selectName returns, so 0 is iceBreakerId and 3
     * is images; reordering this list changes which branch in fromJson handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iceBreakerId", "myProfilePictureUrl", "photoReleaseCelebration", "images")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "iceBreakerId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "myProfilePictureUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "photoReleaseCelebration")

    /**
     * Uses a parameterized List type so every element is read and written by the adapter Moshi
     * supplies for IcebreakerImagePairEntity.
     */
    private val listOfIcebreakerImagePairEntityAdapter: JsonAdapter<List<IcebreakerImagePairEntity>> = moshi.adapter(Types.newParameterizedType(List::class.java, IcebreakerImagePairEntity::class.java), emptySet(), "images")

    override fun toString(): String {
        val s: String = StringBuilder(40).append("GeneratedJsonAdapter(").append("IcebreakerResponse").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): IcebreakerResponse {
        reader.beginObject()
        var s: String? = null
        var s1: String? = null
        var b: Boolean? = null
        var list: List<IcebreakerImagePairEntity>? = null
        // A key that appears twice simply overwrites its local, so the last value wins.
        while (reader.hasNext()) {
            val c0 = reader.selectName(options)
            // -1 means the key is not in options; skipping both name and value ignores unknown
            // keys instead of failing.
            if (c0 != -1) {
                if (c0 != 0) {
                    if (c0 != 1) {
                        if (c0 != 2) {
                            if (c0 != 3) continue
                            list = listOfIcebreakerImagePairEntityAdapter.fromJson(reader)
                            // An explicit JSON null fails here at once, while an absent key fails
                            // only after endObject.
                            if (list == null) throw Util.unexpectedNull("images", "images", reader)
                        } else {
                            b = booleanAdapter.fromJson(reader)
                            if (b == null) throw Util.unexpectedNull("photoReleaseCelebration", "photoReleaseCelebration", reader)
                        }
                    } else s1 = nullableStringAdapter.fromJson(reader)
                } else {
                    s = stringAdapter.fromJson(reader)
                    if (s == null) throw Util.unexpectedNull("iceBreakerId", "iceBreakerId", reader)
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Checks run after the loop so key order does not matter; myProfilePictureUrl has no check
        // and stays null when absent. Example: {"iceBreakerId":"a","images":[]} passes this line
        // and then throws for photoReleaseCelebration.
        if (s == null) throw Util.missingProperty("iceBreakerId", "iceBreakerId", reader)
        if (b == null) throw Util.missingProperty("photoReleaseCelebration", "photoReleaseCelebration", reader)
        val booleanValue: Boolean = b

        if (list != null) return IcebreakerResponse(s, s1, booleanValue, list)
        throw Util.missingProperty("images", "images", reader)
    }

    /**
     * A null value is rejected outright; callers needing nulls must use the nullSafe wrapper named
     * in the message.
     */
    override fun toJson(writer: JsonWriter, response: IcebreakerResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iceBreakerId")
        stringAdapter.toJson(writer, response.iceBreakerId)
        writer.name("myProfilePictureUrl")
        // Written even when null; with Moshi's default serializeNulls off, the writer drops this
        // key rather than emitting null.
        nullableStringAdapter.toJson(writer, response.myProfilePictureUrl)
        writer.name("photoReleaseCelebration")
        booleanAdapter.toJson(writer, response.photoReleaseCelebration)
        writer.name("images")
        listOfIcebreakerImagePairEntityAdapter.toJson(writer, response.images)
        writer.endObject()
    }
}
