/*
 * Converts PartnerSuggestionResponse to and from a JSON object with seventeen known keys, handing
 * each to a Moshi adapter resolved once in the constructor; fields of the same type share one
 * adapter. fromJson collects values into nullable locals while reading keys in any order and skips
 * unknown keys. It builds the object only after the closing brace, so absent required keys are
 * detected together at the end. displayName, occupation and specialSimilarities are optional, and
 * a missing key or JSON null leaves them null; the other fourteen fields reject JSON null as soon
 * as their key is read and reject absence when the object is built. toJson writes all seventeen
 * keys in one fixed order.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import de.bravivan.location.data.model.SegmentedLocationResponse
import de.bravivan.partner.core.data.model.PartnerProfileSimilarityValueResponse

class PartnerSuggestionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PartnerSuggestionResponse>() {
    /**
     * A name's position in this list is the index selectName returns, and the when branches in
     * fromJson depend on it; e.g. "matchingPoints" is index 5 and "specialSimilarities" is index
     * 16, so inserting a name would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chiffre", "displayName", "profileImage", "location", "age", "matchingPoints", "occupation", "verified", "new", "favorite", "online", "preview", "similarities", "matchingSimilaritiesCount", "communicationRights", "userUnlockedByMe", "specialSimilarities")

    /**
     * Serves both chiffre and matchingPoints; the name argument only names the first field that
     * uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chiffre")

    /**
     * Serves displayName and occupation; unlike stringAdapter, its result is stored without a null
     * check, so a JSON null is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayName")

    private val profileImageResponseAdapter: JsonAdapter<ProfileImageResponse> = moshi.adapter(ProfileImageResponse::class.java, emptySet(), "profileImage")

    private val segmentedLocationResponseAdapter: JsonAdapter<SegmentedLocationResponse> = moshi.adapter(SegmentedLocationResponse::class.java, emptySet(), "location")

    /**
     * Serves both age and matchingSimilaritiesCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "age")

    /**
     * One adapter for the five flags verified, new, favorite, online and userUnlockedByMe.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "verified")

    private val previewResponseAdapter: JsonAdapter<PreviewResponse> = moshi.adapter(PreviewResponse::class.java, emptySet(), "preview")

    private val listOfPartnerProfileSimilarityValueResponseAdapter:
            JsonAdapter<List<PartnerProfileSimilarityValueResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                PartnerProfileSimilarityValueResponse::class.java), emptySet(), "similarities")

    /**
     * Typed to the concrete CommunicationRightsResponseImpl class, so that class is what is parsed
     * and passed into the result.
     */
    private val communicationRightsResponseImplAdapter:
            JsonAdapter<CommunicationRightsResponseImpl> =
            moshi.adapter(CommunicationRightsResponseImpl::class.java, emptySet(),
                "communicationRights")

    /**
     * Declared nullable; fromJson stores whatever it returns without checking, which is what keeps
     * specialSimilarities optional.
     */
    private val nullableListOfZalreRenResponseAdapter:
            JsonAdapter<List<ZalreRenResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                ZalreRenResponse::class.java), emptySet(), "specialSimilarities")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PartnerSuggestionResponse").append(')')
    }

    /**
     * Each local stays null until its key is read, and a repeated key overwrites the earlier
     * value. A required field given JSON null throws unexpectedNull right away, naming the key and
     * the reader's path.
     */
    override fun fromJson(reader: JsonReader): PartnerSuggestionResponse {
        var chiffre: String? = null
        var displayName: String? = null
        var profileImage: ProfileImageResponse? = null
        var location: SegmentedLocationResponse? = null
        var age: Int? = null
        var matchingPoints: String? = null
        var occupation: String? = null
        var verified: Boolean? = null
        var new: Boolean? = null
        var favorite: Boolean? = null
        var online: Boolean? = null
        var preview: PreviewResponse? = null
        var similarities: List<PartnerProfileSimilarityValueResponse>? = null
        var matchingSimilaritiesCount: Int? = null
        var communicationRights: CommunicationRightsResponseImpl? = null
        var userUnlockedByMe: Boolean? = null
        var specialSimilarities: List<ZalreRenResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields only -1 through 16 here, so these branches cover every result
            // without an else branch.
            when (reader.selectName(options)) {
                0 -> {
                    chiffre = stringAdapter.fromJson(reader) ?: throw unexpectedNull("chiffre",
                        "chiffre", reader)
                }
                // No null check, so a JSON null and a missing key both end up as a null
                // displayName.
                1 -> displayName = nullableStringAdapter.fromJson(reader)
                2 -> {
                    profileImage = profileImageResponseAdapter.fromJson(reader) ?:
                            throw unexpectedNull("profileImage", "profileImage", reader)
                }
                3 -> {
                    location = segmentedLocationResponseAdapter.fromJson(reader) ?:
                            throw unexpectedNull("location", "location", reader)
                }
                4 -> {
                    age = intAdapter.fromJson(reader) ?: throw unexpectedNull("age", "age", reader)
                }
                5 -> {
                    // matchingPoints is read as a string, not through intAdapter, so a JSON number
                    // here would be rejected by the string adapter.
                    matchingPoints = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("matchingPoints", "matchingPoints", reader)
                }
                6 -> occupation = nullableStringAdapter.fromJson(reader)
                7 -> {
                    verified = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("verified",
                        "verified", reader)
                }
                8 -> {
                    new = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("new", "new",
                        reader)
                }
                9 -> {
                    favorite = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("favorite",
                        "favorite", reader)
                }
                10 -> {
                    online = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("online",
                        "online", reader)
                }
                11 -> {
                    preview = previewResponseAdapter.fromJson(reader) ?:
                            throw unexpectedNull("preview", "preview", reader)
                }
                12 -> {
                    similarities = listOfPartnerProfileSimilarityValueResponseAdapter.fromJson(reader) ?:
                            throw unexpectedNull("similarities", "similarities", reader)
                }
                13 -> {
                    matchingSimilaritiesCount = intAdapter.fromJson(reader) ?:
                            throw unexpectedNull("matchingSimilaritiesCount",
                                "matchingSimilaritiesCount", reader)
                }
                14 -> {
                    communicationRights = communicationRightsResponseImplAdapter.fromJson(reader) ?:
                            throw unexpectedNull("communicationRights", "communicationRights",
                                    reader)
                }
                15 -> {
                    userUnlockedByMe = booleanAdapter.fromJson(reader) ?:
                            throw unexpectedNull("userUnlockedByMe", "userUnlockedByMe", reader)
                }
                // Optional like displayName, but an empty JSON array gives an empty list, which
                // stays distinct from null.
                16 -> specialSimilarities = nullableListOfZalreRenResponseAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name is skipped first, then its value, including any nested
                    // object or array, so the next loop pass starts at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before any required-field checks, so a missing property is
        // reported only for an object that was read completely.
        reader.endObject()
        // Required fields are checked in argument order, so when several are missing only the
        // first is reported; e.g. if both chiffre and age are absent, the error names chiffre. The
        // optional fields are passed through as read.
        return PartnerSuggestionResponse(
            chiffre = chiffre ?: throw missingProperty("chiffre", "chiffre", reader),
            displayName = displayName,
            profileImage = profileImage ?: throw missingProperty("profileImage", "profileImage",
                    reader),
            location = location ?: throw missingProperty("location", "location", reader),
            age = age ?: throw missingProperty("age", "age", reader),
            matchingPoints = matchingPoints ?: throw missingProperty("matchingPoints",
                "matchingPoints", reader),
            occupation = occupation,
            verified = verified ?: throw missingProperty("verified", "verified", reader),
            new = new ?: throw missingProperty("new", "new", reader),
            favorite = favorite ?: throw missingProperty("favorite", "favorite", reader),
            online = online ?: throw missingProperty("online", "online", reader),
            preview = preview ?: throw missingProperty("preview", "preview", reader),
            similarities = similarities ?: throw missingProperty("similarities", "similarities",
                    reader),
            matchingSimilaritiesCount = matchingSimilaritiesCount ?:
                    throw missingProperty("matchingSimilaritiesCount", "matchingSimilaritiesCount",
                        reader),
            communicationRights = communicationRights ?:
                    throw missingProperty("communicationRights", "communicationRights", reader),
            userUnlockedByMe = userUnlockedByMe ?: throw missingProperty("userUnlockedByMe",
                "userUnlockedByMe", reader),
            specialSimilarities = specialSimilarities
        )
    }

    /**
     * A null value throws because this adapter does not write null itself. For a non-null value,
     * every key is written even when displayName, occupation or specialSimilarities is null, and
     * those nulls are left to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: PartnerSuggestionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys come out in this call order, not the order in which the input was read, so a
        // read-then-write round trip can reorder keys and drops any unknown keys.
        writer.beginObject()
        writer.name("chiffre")
        stringAdapter.toJson(writer, value.chiffre)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("profileImage")
        profileImageResponseAdapter.toJson(writer, value.profileImage)
        writer.name("location")
        segmentedLocationResponseAdapter.toJson(writer, value.location)
        writer.name("age")
        intAdapter.toJson(writer, value.age)
        writer.name("matchingPoints")
        stringAdapter.toJson(writer, value.matchingPoints)
        writer.name("occupation")
        nullableStringAdapter.toJson(writer, value.occupation)
        writer.name("verified")
        booleanAdapter.toJson(writer, value.verified)
        writer.name("new")
        booleanAdapter.toJson(writer, value.new)
        writer.name("favorite")
        booleanAdapter.toJson(writer, value.favorite)
        writer.name("online")
        booleanAdapter.toJson(writer, value.online)
        writer.name("preview")
        previewResponseAdapter.toJson(writer, value.preview)
        writer.name("similarities")
        listOfPartnerProfileSimilarityValueResponseAdapter.toJson(writer, value.similarities)
        writer.name("matchingSimilaritiesCount")
        intAdapter.toJson(writer, value.matchingSimilaritiesCount)
        writer.name("communicationRights")
        communicationRightsResponseImplAdapter.toJson(writer, value.communicationRights)
        writer.name("userUnlockedByMe")
        booleanAdapter.toJson(writer, value.userUnlockedByMe)
        writer.name("specialSimilarities")
        nullableListOfZalreRenResponseAdapter.toJson(writer, value.specialSimilarities)
        writer.endObject()
    }
}
