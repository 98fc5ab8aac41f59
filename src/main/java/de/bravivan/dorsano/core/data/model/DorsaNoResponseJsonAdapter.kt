/*
 * Converts DorsaNoResponse to and from JSON with Moshi, handing each property to a sub-adapter
 * fetched once from the Moshi instance at construction. fromJson reads the object in one pass and
 * matches each key by its index in a fixed option list. It keeps values in local nullables and
 * throws at once on an explicit null for a required key. After the object closes, it throws for
 * any required key that never appeared. toJson writes the nine keys in a fixed order, and nested
 * objects and list elements go through whatever adapters Moshi supplies for their types.
 */
package de.bravivan.dorsano.core.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.bravivan.dorsano.aboutme.data.model.AboutMeResponse
import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model.CydaLorResponse

/**
 * Moshi adapter for DorsaNoResponse; every field except profileApproved is required and
 * must not be null.
 */
class DorsaNoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DorsaNoResponse>() {
    /**
     * Positions in this list are the indices selectName returns, and the when branches in fromJson
     * switch on them, so inserting or reordering a name shifts every later branch; for example
     * "location" is index 3 and "valvoNo" index 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chiffre", "idChecked",
        "profileApproved", "location", "aboutMes", "profileElements", "photos", "similarities",
        "valvoNo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "chiffre")

    /**
     * Requests the primitive boolean type, unlike profileApproved below, which uses the boxed type
     * so that a missing or null value can stay null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "idChecked")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "profileApproved")

    private val locationResponseAdapter: JsonAdapter<LocationResponse> =
        moshi.adapter(LocationResponse::class.java,emptySet(), "location")

    /**
     * A parameterized List type lets Moshi build the list adapter from the element type's own
     * adapter; the same pattern repeats for the four list adapters below.
     */
    private val listOfAboutMeResponseAdapter: JsonAdapter<List<AboutMeResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AboutMeResponse::class.java),
            emptySet(),
            "aboutMes"
        )

    private val listOfProfileElementResponseAdapter: JsonAdapter<List<ProfileElementResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProfileElementResponse::class.java),
            emptySet(),
            "profileElements"
        )

    private val listOfPhotoResponseAdapter: JsonAdapter<List<PhotoResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PhotoResponse::class.java),
            emptySet(),
            "photos"
        )

    private val listOfProfileSimilarityResponseAdapter: JsonAdapter<List<ProfileSimilarityResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProfileSimilarityResponse::class.java),
            emptySet(),
            "similarities"
        )

    /**
     * The JSON key "valvoNo" maps onto a list of CydaLorResponse from another package.
     */
    private val listOfCydaLorResponseAdapter: JsonAdapter<List<CydaLorResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CydaLorResponse::class.java),
            emptySet(),
            "valvoNo"
        )

    /**
     * Yields "GeneratedJsonAdapter(DorsaNoResponse)"; 45 is only the builder's starting capacity.
     */
    override fun toString(): String =
        StringBuilder(45).append("GeneratedJsonAdapter(").append("DorsaNoResponse")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): DorsaNoResponse {
        // Every local starts null so that, after the loop, null means the key was never seen,
        // because explicit nulls for required keys have already thrown inside the loop.
        var chiffre: String? = null
        var idChecked: Boolean? = null
        var profileApproved: Boolean? = null
        var location: LocationResponse? = null
        var aboutMes: List<AboutMeResponse>? = null
        var profileElements: List<ProfileElementResponse>? = null
        var photos: List<PhotoResponse>? = null
        var similarities: List<ProfileSimilarityResponse>? = null
        var valvoNo: List<CydaLorResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the option list are skipped together with their values, so
                    // extra JSON fields are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    chiffre = stringAdapter.fromJson(reader)
                    // An explicit null raises unexpectedNull here, which is a different error from
                    // the missingProperty raised later for an absent key.
                    if (chiffre == null) {
                        throw Util.unexpectedNull("chiffre", "chiffre", reader)
                    }
                }

                1 -> {
                    idChecked = booleanAdapter.fromJson(reader)
                    if (idChecked == null) {
                        throw Util.unexpectedNull("idChecked", "idChecked", reader)
                    }
                }

                // No check here: a null value and an absent key both leave profileApproved null.
                2 -> profileApproved = nullableBooleanAdapter.fromJson(reader)

                3 -> {
                    location = locationResponseAdapter.fromJson(reader)
                    if (location == null) {
                        throw Util.unexpectedNull("location", "location", reader)
                    }
                }

                4 -> {
                    aboutMes = listOfAboutMeResponseAdapter.fromJson(reader)
                    if (aboutMes == null) {
                        throw Util.unexpectedNull("aboutMes", "aboutMes", reader)
                    }
                }

                5 -> {
                    profileElements = listOfProfileElementResponseAdapter.fromJson(reader)
                    if (profileElements == null) {
                        throw Util.unexpectedNull("profileElements", "profileElements", reader)
                    }
                }
                6 -> {
                    photos = listOfPhotoResponseAdapter.fromJson(reader)
                    if (photos == null) {
                        throw Util.unexpectedNull("photos", "photos", reader)
                    }
                }
                // The elvis form behaves like the block form above: a null from the adapter throws
                // before anything is assigned.
                7 -> similarities = listOfProfileSimilarityResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("similarities", "similarities", reader)
                8 -> valvoNo = listOfCydaLorResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "valvoNo",
                        "valvoNo",
                        reader
                    )
            }
        }
        reader.endObject()

        // Required keys are checked in argument order, so for input {"chiffre":"a"} the first
        // failure is missingProperty for idChecked. If a key repeats, the last value read wins,
        // since each branch simply reassigns.
        return DorsaNoResponse(
            chiffre = chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
            idChecked = idChecked ?: throw Util.missingProperty("idChecked", "idChecked", reader),
            profileApproved = profileApproved,
            location = location ?: throw Util.missingProperty("location", "location", reader),
            aboutMes = aboutMes ?: throw Util.missingProperty("aboutMes", "aboutMes", reader),
            profileElements = profileElements
                ?: throw Util.missingProperty("profileElements", "profileElements", reader),
            photos = photos ?: throw Util.missingProperty("photos", "photos", reader),
            similarities = similarities ?: throw Util.missingProperty("similarities", "similarities", reader),
            valvoNo = valvoNo ?: throw Util.missingProperty("valvoNo", "valvoNo", reader),
        )
    }

    /**
     * A null value is refused; callers that need null output must wrap this adapter with nullSafe,
     * as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: DorsaNoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chiffre")
        stringAdapter.toJson(writer, value_.chiffre)

        writer.name("idChecked")
        booleanAdapter.toJson(writer, value_.idChecked)

        // profileApproved goes through the nullable Boolean adapter, so a null value does not
        // throw here.
        writer.name("profileApproved")
        nullableBooleanAdapter.toJson(writer, value_.profileApproved)

        writer.name("location")
        locationResponseAdapter.toJson(writer, value_.location)

        writer.name("aboutMes")
        listOfAboutMeResponseAdapter.toJson(writer, value_.aboutMes)

        writer.name("profileElements")
        listOfProfileElementResponseAdapter.toJson(writer, value_.profileElements)

        writer.name("photos")
        listOfPhotoResponseAdapter.toJson(writer, value_.photos)

        writer.name("similarities")
        listOfProfileSimilarityResponseAdapter.toJson(writer, value_.similarities)

        writer.name("valvoNo")
        listOfCydaLorResponseAdapter.toJson(writer, value_.valvoNo)

        writer.endObject()
    }
}
