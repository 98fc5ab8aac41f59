/*
 * Converts between JSON objects and PartnerSuggestionResponse, which has twenty properties.
 * Fourteen must be present and non-null, five may be null or absent, and one, aboutMeStatement,
 * falls back to a declared default when its key is absent. fromJson collects each known key into a
 * local nullable variable and records in mask whether aboutMeStatement was seen. After the object
 * closes, it calls either the primary constructor or the Kotlin defaults constructor, which is
 * found by reflection and cached in constructorRef. Nested types go through adapters resolved once
 * from the Moshi instance at construction, and toJson writes all twenty keys in declaration order.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.bravivan.location.data.model.SegmentedLocationResponse
import de.bravivan.partner.core.data.model.PartnerProfileSimilarityValueResponse
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PartnerSuggestionResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<PartnerSuggestionResponse>() {
    /**
     * selectName returns the position of a name in this list, and the when branches in fromJson
     * match on that number. Index 13, aboutMeStatement, is the only branch that also updates mask.
     * Adding or reordering names means renumbering the branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chiffre",
            "displayName", "profileImage", "location", "hasRealTimePhotoBadge", "age",
            "matchingPoints", "occupation", "verified", "new", "favorite", "online",
            "preview", "aboutMeStatement", "similarities", "matchingSimilaritiesCount",
            "communicationRights", "userUnlockedByMe", "specialSimilarities",
            "valvoNo")

    /**
     * Shared by the two non-null string properties, chiffre and matchingPoints.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "chiffre")

    /**
     * Serves displayName, occupation and aboutMeStatement, and accepts JSON null for each of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "displayName")

    private val profileImageResponseAdapter: JsonAdapter<ProfileImageResponse> =
            moshi.adapter<ProfileImageResponse>(ProfileImageResponse::class.java, emptySet(),
            "profileImage")

    private val segmentedLocationResponseAdapter: JsonAdapter<SegmentedLocationResponse> =
            moshi.adapter<SegmentedLocationResponse>(SegmentedLocationResponse::class.java,
            emptySet(), "location")

    /**
     * Looked up with the boxed Boolean type so hasRealTimePhotoBadge can hold null. The five flags
     * that must be present use booleanAdapter below, which is looked up with the primitive type
     * instead.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasRealTimePhotoBadge")

    /**
     * Shared by age and matchingSimilaritiesCount, which are both required.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "age")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "verified")

    private val previewResponseAdapter: JsonAdapter<PreviewResponse> =
            moshi.adapter<PreviewResponse>(PreviewResponse::class.java, emptySet(), "preview")

    private val listOfPartnerProfileSimilarityValueResponseAdapter:
            JsonAdapter<List<PartnerProfileSimilarityValueResponse>> =
            moshi.adapter<List<PartnerProfileSimilarityValueResponse>>(Types.newParameterizedType(
            List::class.java, PartnerProfileSimilarityValueResponse::class.java),
            emptySet(), "similarities")

    private val communicationRightsResponseImplAdapter: JsonAdapter<CommunicationRightsResponseImpl>
            = moshi.adapter<CommunicationRightsResponseImpl>(CommunicationRightsResponseImpl::class.java,
            emptySet(), "communicationRights")

    /**
     * specialSimilarities and valvoNo are both nullable lists, so either a missing key or JSON
     * null leaves them null. Neither is checked before construction.
     */
    private val nullableListOfZalreRenResponseAdapter:
            JsonAdapter<List<ZalreRenResponse>?> =
            moshi.adapter<List<ZalreRenResponse>?>(Types.newParameterizedType(List::class.java,
            ZalreRenResponse::class.java), emptySet(), "specialSimilarities")

    private val nullableListOfCydaLorResponseAdapter:
            JsonAdapter<List<CydaLorResponse>?> =
            moshi.adapter<List<CydaLorResponse>?>(Types.newParameterizedType(List::class.java,
            CydaLorResponse::class.java), emptySet(), "valvoNo")

    @Volatile
    private var constructorRef: Constructor<PartnerSuggestionResponse>? = null

    /**
     * Returns a fixed label naming the adapted type. The number only presizes the builder.
     */
    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("PartnerSuggestionResponse").append(')') }

    public override fun fromJson(reader: JsonReader): PartnerSuggestionResponse {
        reader.beginObject()
        var chiffre: String? = null
        var displayName: String? = null
        var profileImage: ProfileImageResponse? = null
        var location: SegmentedLocationResponse? = null
        var hasRealTimePhotoBadge: Boolean? = null
        var age: Int? = null
        var matchingPoints: String? = null
        var occupation: String? = null
        var verified: Boolean? = null
        var new: Boolean? = null
        var favorite: Boolean? = null
        var online: Boolean? = null
        var preview: PreviewResponse? = null
        var aboutMeStatement: String? = null
        var similarities: List<PartnerProfileSimilarityValueResponse>? = null
        var matchingSimilaritiesCount: Int? = null
        var communicationRights: CommunicationRightsResponseImpl? = null
        var userUnlockedByMe: Boolean? = null
        var specialSimilarities: List<ZalreRenResponse>? = null
        var valvoNo: List<CydaLorResponse>? = null
        // mask starts with every bit set. Bit 13 (0x2000) stands for aboutMeStatement, the
        // parameter at index 13, and is cleared as soon as that key is read. A bit still set when
        // the defaults constructor is called tells it to substitute the declared default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. An explicit null on a required key
                // throws unexpectedNull here, while a missing required key is detected only after
                // endObject.
                0 -> chiffre = stringAdapter.fromJson(reader) ?: throw unexpectedNull("chiffre",
                        "chiffre", reader)
                // Nullable properties take JSON null as an ordinary value, so there is no check.
                1 -> displayName = nullableStringAdapter.fromJson(reader)
                2 -> profileImage = profileImageResponseAdapter.fromJson(reader)
                        ?: throw unexpectedNull("profileImage", "profileImage", reader)
                3 -> location = segmentedLocationResponseAdapter.fromJson(reader) ?:
                        throw unexpectedNull("location", "location", reader)
                4 -> hasRealTimePhotoBadge = nullableBooleanAdapter.fromJson(reader)
                5 -> age = intAdapter.fromJson(reader) ?: throw unexpectedNull("age", "age",
                        reader)
                6 -> matchingPoints = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("matchingPoints", "matchingPoints", reader)
                7 -> occupation = nullableStringAdapter.fromJson(reader)
                8 -> verified = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("verified",
                        "verified", reader)
                9 -> new = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("new", "new",
                        reader)
                10 -> favorite = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("favorite",
                        "favorite", reader)
                11 -> online = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("online",
                        "online", reader)
                12 -> preview = previewResponseAdapter.fromJson(reader) ?:
                        throw unexpectedNull("preview", "preview", reader)
                13 -> {
                    aboutMeStatement = nullableStringAdapter.fromJson(reader)
                    // 0xFFFFDFFF clears bit 13 and nothing else. An explicit null also clears it,
                    // so {"aboutMeStatement":null} produces null rather than the default.
                    mask = mask and 0xFFFFDFFF.toInt()
                }
                14 -> similarities = listOfPartnerProfileSimilarityValueResponseAdapter.fromJson(reader)
                        ?: throw unexpectedNull("similarities", "similarities", reader)
                15 -> matchingSimilaritiesCount = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("matchingSimilaritiesCount",
                        "matchingSimilaritiesCount", reader)
                16 -> communicationRights = communicationRightsResponseImplAdapter.fromJson(reader)
                        ?: throw unexpectedNull("communicationRights", "communicationRights",
                        reader)
                17 -> userUnlockedByMe = booleanAdapter.fromJson(reader) ?:
                        throw unexpectedNull("userUnlockedByMe", "userUnlockedByMe", reader)
                18 -> specialSimilarities =
                        nullableListOfZalreRenResponseAdapter.fromJson(reader)
                19 -> valvoNo =
                        nullableListOfCydaLorResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well, nested structures included, so the next
                    // selectName lands on a member name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask has only two possible states. If aboutMeStatement was read, mask is 0xFFFFDFFF and
        // this direct path runs. If it was absent, mask is still -1 and the reflective path runs.
        // On both paths the arguments are evaluated in declaration order, so the first absent
        // required property in that order is the one missingProperty reports.
        if (mask == 0xFFFFDFFF.toInt()) {
            // The parameter with a default value was read, so the primary constructor can be
            // called directly
            return PartnerSuggestionResponse(
                    chiffre = chiffre ?: throw missingProperty("chiffre", "chiffre", reader),
                    displayName = displayName,
                    profileImage = profileImage ?:
                            throw missingProperty("profileImage", "profileImage", reader),
                    location = location ?: throw missingProperty("location", "location", reader),
                    hasRealTimePhotoBadge = hasRealTimePhotoBadge,
                    age = age ?: throw missingProperty("age", "age", reader),
                    matchingPoints = matchingPoints ?: throw missingProperty("matchingPoints", "matchingPoints", reader),
                    occupation = occupation,
                    verified = verified ?: throw missingProperty("verified", "verified", reader),
                    new = new ?: throw missingProperty("new", "new", reader),
                    favorite = favorite ?: throw missingProperty("favorite", "favorite", reader),
                    online = online ?: throw missingProperty("online", "online", reader),
                    preview = preview ?: throw missingProperty("preview", "preview", reader),
                    aboutMeStatement = aboutMeStatement,
                    similarities = similarities ?: throw missingProperty("similarities", "similarities", reader),
                    matchingSimilaritiesCount = matchingSimilaritiesCount ?:
                            throw missingProperty("matchingSimilaritiesCount",
                            "matchingSimilaritiesCount", reader),
                    communicationRights = communicationRights ?:
                            throw missingProperty("communicationRights", "communicationRights",
                            reader),
                    userUnlockedByMe = userUnlockedByMe ?:
                            throw missingProperty("userUnlockedByMe", "userUnlockedByMe", reader),
                    specialSimilarities = specialSimilarities,
                    valvoNo = valvoNo
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, so that the values
            // missing from the mask take their defaults
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    PartnerSuggestionResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, ProfileImageResponse::class.java,
                    SegmentedLocationResponse::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    PreviewResponse::class.java, String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, CommunicationRightsResponseImpl::class.java,
                    Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The parameter types above must match the constructor exactly: the twenty
                        // properties in order, with primitive Int and Boolean for the non-null
                        // ones and boxed Boolean for hasRealTimePhotoBadge, then the Int mask and
                        // the marker. Changing a property type without mirroring it there makes
                        // getDeclaredConstructor throw.
                        this.constructorRef = it }

            // The arguments follow the same order as the lookup. aboutMeStatement is passed as
            // null, and mask, with bit 13 still set, makes the constructor replace it with the
            // declared default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    chiffre ?: throw missingProperty("chiffre", "chiffre", reader),
                    displayName,
                    profileImage ?: throw missingProperty("profileImage", "profileImage", reader),
                    location ?: throw missingProperty("location", "location", reader),
                    hasRealTimePhotoBadge,
                    age ?: throw missingProperty("age", "age", reader),
                    matchingPoints ?: throw missingProperty("matchingPoints", "matchingPoints", reader),
                    occupation,
                    verified ?: throw missingProperty("verified", "verified", reader),
                    new ?: throw missingProperty("new", "new", reader),
                    favorite ?: throw missingProperty("favorite", "favorite", reader),
                    online ?: throw missingProperty("online", "online", reader),
                    preview ?: throw missingProperty("preview", "preview", reader),
                    aboutMeStatement,
                    similarities ?: throw missingProperty("similarities", "similarities", reader),
                    matchingSimilaritiesCount ?:
                            throw missingProperty("matchingSimilaritiesCount",
                            "matchingSimilaritiesCount", reader),
                    communicationRights ?:
                            throw missingProperty("communicationRights", "communicationRights",
                            reader),
                    userUnlockedByMe ?: throw missingProperty("userUnlockedByMe",
                            "userUnlockedByMe", reader),
                    specialSimilarities,
                    valvoNo,
                    mask,
                    null
            )
        }
    }

    /**
     * Every property is written, null ones included, in declaration order. Nulls go through
     * nullValue, so whether a null-valued key appears in the output depends on the writer's
     * serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: PartnerSuggestionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chiffre")
        stringAdapter.toJson(writer, value_.chiffre)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("profileImage")
        profileImageResponseAdapter.toJson(writer, value_.profileImage)
        writer.name("location")
        segmentedLocationResponseAdapter.toJson(writer, value_.location)
        writer.name("hasRealTimePhotoBadge")
        nullableBooleanAdapter.toJson(writer, value_.hasRealTimePhotoBadge)
        writer.name("age")
        intAdapter.toJson(writer, value_.age)
        writer.name("matchingPoints")
        stringAdapter.toJson(writer, value_.matchingPoints)
        writer.name("occupation")
        nullableStringAdapter.toJson(writer, value_.occupation)
        writer.name("verified")
        booleanAdapter.toJson(writer, value_.verified)
        writer.name("new")
        booleanAdapter.toJson(writer, value_.new)
        writer.name("favorite")
        booleanAdapter.toJson(writer, value_.favorite)
        writer.name("online")
        booleanAdapter.toJson(writer, value_.online)
        writer.name("preview")
        previewResponseAdapter.toJson(writer, value_.preview)
        writer.name("aboutMeStatement")
        nullableStringAdapter.toJson(writer, value_.aboutMeStatement)
        writer.name("similarities")
        listOfPartnerProfileSimilarityValueResponseAdapter.toJson(writer, value_.similarities)
        writer.name("matchingSimilaritiesCount")
        intAdapter.toJson(writer, value_.matchingSimilaritiesCount)
        writer.name("communicationRights")
        communicationRightsResponseImplAdapter.toJson(writer, value_.communicationRights)
        writer.name("userUnlockedByMe")
        booleanAdapter.toJson(writer, value_.userUnlockedByMe)
        writer.name("specialSimilarities")
        nullableListOfZalreRenResponseAdapter.toJson(writer, value_.specialSimilarities)
        writer.name("valvoNo")
        nullableListOfCydaLorResponseAdapter.toJson(writer, value_.valvoNo)
        writer.endObject()
    }
}
