/*
 * Converts ProfileContentResponse objects to and from JSON objects through Moshi, keyed by the 42
 * names listed in options. The constructor asks the given Moshi for one delegate adapter per
 * distinct property type, and fromJson and toJson send each property through its matching
 * delegate. Reading gathers every value into a local variable first, then builds the object in one
 * step. It uses the primary constructor when valvoNo was present, and otherwise a default-argument
 * constructor found by reflection and cached in constructorRef. Writing emits every property in
 * the same fixed order as options.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.util.Date

/**
 * An instance holds only its delegate adapters and the lazily cached constructor, so the same
 * instance can serve any number of fromJson and toJson calls.
 */
@Suppress("unused", "RedundantVisibilityModifier")
public class ProfileContentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileContentResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the numbered
     * branches in fromJson depend on this exact order. For example, "valvoNo" is at index 35, the
     * branch that clears the default bit. Inserting or removing a name shifts every later index
     * and would misroute values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("occupation", "gender", "kids",
            "body", "age", "education", "location", "sportivity", "smoker", "drinkingHabits", "politicalView", "maritialStatus",
            "languages", "pets", "status", "aboutMe", "idcheck", "pictureURLs", "online", "displayName", "myName", "interests",
            "howWeMatch", "backgroundImage", "myProfilePictureUrl", "wishToHaveChildren", "chiffre", "lastLogin", "isFavorite",
            "religion", "ethnicity", "favoriteCuisine", "zodiacSign", "firstnameAndPhotoOptinGiven", "similarities",
            "valvoNo", "isContact", "fallbackProfileGradientId", "aboutMeStatement", "quameTra", "userGender",
            "hasRealTimePhotoBadge")

    /**
     * The third argument only labels the property in Moshi's error messages. This one instance is
     * reused for every String property that must not be null, such as sportivity, smoker, pets,
     * status and chiffre.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "occupation")

    /**
     * This adapter reads the same String type as stringAdapter but is typed String?. It serves
     * properties whose JSON null is kept as null instead of ending in unexpectedNull, such as
     * gender, drinkingHabits, religion and userGender.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "gender")

    /**
     * Delegate for the nested kids object; a null result from it is rejected in fromJson because
     * kids is required.
     */
    private val kidsResponseAdapter: JsonAdapter<KidsResponse> =
            moshi.adapter(KidsResponse::class.java, emptySet(), "kids")

    private val bodyResponseAdapter: JsonAdapter<BodyResponse> =
            moshi.adapter(BodyResponse::class.java, emptySet(), "body")

    /**
     * Shared by age and fallbackProfileGradientId. Int::class.java is the primitive int class, so
     * both properties are required in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "age")

    private val educationResponseAdapter: JsonAdapter<EducationResponse> =
            moshi.adapter(EducationResponse::class.java, emptySet(), "education")

    private val locationResponseAdapter: JsonAdapter<LocationResponse> =
            moshi.adapter(LocationResponse::class.java, emptySet(), "location")

    /**
     * Types.newParameterizedType builds the full type List<OneProfileQuestionResponse>. Moshi
     * needs it to pick the element adapter, because List::class.java alone carries no element
     * type.
     */
    private val listOfOneProfileQuestionResponseAdapter:
            JsonAdapter<List<OneProfileQuestionResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OneProfileQuestionResponse::class.java), emptySet(), "aboutMe")

    /**
     * javaObjectType gives the boxed java.lang.Boolean, which can hold null. It backs idcheck,
     * firstnameAndPhotoOptinGiven and hasRealTimePhotoBadge, the three Boolean properties that may
     * be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "idcheck")

    /**
     * Element type PhotoResponse for pictureURLs, a required list, so JSON null fails in fromJson.
     */
    private val listOfPhotoResponseAdapter: JsonAdapter<List<PhotoResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PhotoResponse::class.java),
            emptySet(), "pictureURLs")

    /**
     * Boolean::class.java is the primitive boolean class, unlike nullableBooleanAdapter above. It
     * is used by the required flags online, isFavorite and isContact.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "online")

    private val listOfInterestResponseAdapter: JsonAdapter<List<InterestResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, InterestResponse::class.java),
            emptySet(), "interests")

    /**
     * Delegate for the nested howWeMatch object, which fromJson treats as required.
     */
    private val howWeMatchResponseAdapter: JsonAdapter<HowWeMatchResponse> =
            moshi.adapter(HowWeMatchResponse::class.java, emptySet(), "howWeMatch")

    /**
     * Moshi has no adapter of its own for java.util.Date, so the Moshi passed in has to supply one
     * for lastLogin. The date format is whatever that adapter uses.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "lastLogin")

    /**
     * These list adapters back the two nullable list fields, so a JSON null for similarities or
     * valvoNo is stored as null rather than rejected.
     */
    private val
            nullableListOfMatchProfileSimilarityResponseAdapter:
            JsonAdapter<List<MatchProfileSimilarityResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MatchProfileSimilarityResponse::class.java), emptySet(), "similarities")

    private val
            /**
             * Element type ProfileCydaLorResponse. valvoNo is the only property whose presence or
             * absence in the JSON changes which constructor fromJson calls.
             */
            nullableListOfProfileCydaLorResponseAdapter:
            JsonAdapter<List<ProfileCydaLorResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProfileCydaLorResponse::class.java), emptySet(), "valvoNo")

    /**
     * The initial capacity matches the result exactly. "GeneratedJsonAdapter(" has 21 characters,
     * "ProfileContentResponse" has 22, and ")" has 1, which adds up to 44.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ProfileContentResponse").append(')') }

    @Volatile
    private var constructorRef: Constructor<ProfileContentResponse>? = null

    /**
     * Reads one JSON object in a single pass, keeping each recognised value in a local, then
     * checks the required ones while building the result. A required property given as JSON null
     * fails at once with unexpectedNull. One that never appears fails after the object ends with
     * missingProperty. Nullable properties stay null in both cases. If a key appears twice, the
     * later value overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader): ProfileContentResponse? { reader.beginObject()
        // Every local starts as null, so after the loop null marks a required property as never
        // seen. For nullable properties, null cannot tell an absent key from an explicit JSON
        // null.
        var occupation: String? = null
        var gender: String? = null
        var kids: KidsResponse? = null
        var body: BodyResponse? = null
        var age: Int? = null
        var education: EducationResponse? = null
        var location: LocationResponse? = null
        var sportivity: String? = null
        var smoker: String? = null
        var drinkingHabits: String? = null
        var politicalView: String? = null
        var maritialStatus: String? = null
        var languages: String? = null
        var pets: String? = null
        var status: String? = null
        var aboutMe: List<OneProfileQuestionResponse>? = null
        var idcheck: Boolean? = null
        var pictureURLs: List<PhotoResponse>? = null
        var online: Boolean? = null
        var displayName: String? = null
        var myName: String? = null
        var interests: List<InterestResponse>? = null
        var howWeMatch: HowWeMatchResponse? = null
        var backgroundImage: String? = null
        var myProfilePictureUrl: String? = null
        var wishToHaveChildren: String? = null
        var chiffre: String? = null
        var lastLogin: Date? = null
        var isFavorite: Boolean? = null
        var religion: String? = null
        var ethnicity: String? = null
        var favoriteCuisine: String? = null
        var zodiacSign: String? = null
        var firstnameAndPhotoOptinGiven: Boolean? = null
        var similarities: List<MatchProfileSimilarityResponse>? = null
        var valvoNo: List<ProfileCydaLorResponse>? = null
        var isContact: Boolean? = null
        var fallbackProfileGradientId: Int? = null
        var aboutMeStatement: String? = null
        var quameTra: String? = null
        var userGender: String? = null
        var hasRealTimePhotoBadge: Boolean? = null
        // Only valvoNo has a default value; its bit is cleared once it is read.
        var mask1 = -1
        while (reader.hasNext()) {
            // selectName compares the next key with options and returns its index, or -1 for a key
            // that is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name has not been consumed yet, so both the name and its value are
                    // skipped. Unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // For a required property, a null from the delegate means the JSON held an
                // explicit null. It fails here, and the reader supplies the location in the JSON
                // for the error.
                0 -> occupation = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("occupation", "occupation", reader)
                // Nullable property: an explicit null and an absent key both leave gender null.
                1 -> gender = nullableStringAdapter.fromJson(reader)
                2 -> kids = kidsResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("kids", "kids", reader)
                3 -> body = bodyResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("body", "body", reader)
                // age is stored boxed in an Int? local so that null can still mean "not seen"
                // until construction.
                4 -> age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
                5 -> education = educationResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("education", "education", reader)
                6 -> location = locationResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("location", "location", reader)
                7 -> sportivity = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sportivity", "sportivity", reader)
                8 -> smoker = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("smoker", "smoker", reader)
                9 -> {
                    drinkingHabits = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    politicalView = nullableStringAdapter.fromJson(reader)
                }
                11 -> maritialStatus = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("maritialStatus", "maritialStatus", reader)
                12 -> languages = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("languages", "languages", reader)
                13 -> pets = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pets",
                        "pets", reader)
                14 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                // aboutMe is a required list; an empty JSON array is accepted and is distinct from
                // null.
                15 -> aboutMe = listOfOneProfileQuestionResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("aboutMe", "aboutMe", reader)
                16 -> {
                    idcheck = nullableBooleanAdapter.fromJson(reader)
                }
                17 -> pictureURLs = listOfPhotoResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pictureURLs", "pictureURLs", reader)
                18 -> {
                    // online is read through the primitive boolean adapter, so a JSON null is
                    // never turned into false. It fails either inside the delegate or at
                    // unexpectedNull.
                    online = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("online",
                        "online", reader)
                }
                19 -> displayName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("displayName", "displayName", reader)
                20 -> {
                    myName = nullableStringAdapter.fromJson(reader)
                }
                21 -> {
                    interests = listOfInterestResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("interests", "interests", reader)
                }
                // howWeMatch is a nested object read by its own adapter; any failure inside it
                // propagates from here.
                22 -> howWeMatch = howWeMatchResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("howWeMatch", "howWeMatch", reader)
                23 -> {
                    backgroundImage = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("backgroundImage", "backgroundImage", reader)
                }
                24 -> {
                    myProfilePictureUrl = nullableStringAdapter.fromJson(reader)
                }
                25 -> {
                    wishToHaveChildren = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("wishToHaveChildren", "wishToHaveChildren", reader)
                }
                26 -> {
                    chiffre = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("chiffre", "chiffre", reader)
                }
                27 -> {
                    // lastLogin is decoded by the Date adapter that Moshi supplied, and a JSON
                    // null leaves it null.
                    lastLogin = nullableDateAdapter.fromJson(reader)
                }
                28 -> {
                    // isFavorite is a required flag, read through the primitive boolean adapter
                    // like online.
                    isFavorite = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isFavorite", "isFavorite", reader)
                }
                29 -> {
                    religion = nullableStringAdapter.fromJson(reader)
                }
                30 -> {
                    ethnicity = nullableStringAdapter.fromJson(reader)
                }
                31 -> {
                    favoriteCuisine = nullableStringAdapter.fromJson(reader)
                }
                32 -> {
                    zodiacSign = nullableStringAdapter.fromJson(reader)
                }
                33 -> {
                    // This is the last of the three Boolean properties read through the boxed,
                    // nullable adapter apart from hasRealTimePhotoBadge below.
                    firstnameAndPhotoOptinGiven = nullableBooleanAdapter.fromJson(reader)
                }
                34 -> {
                    // A JSON null for similarities is kept as null. Since this parameter has no
                    // bit cleared in mask1, an absent key gives the same null.
                    similarities =
                            nullableListOfMatchProfileSimilarityResponseAdapter.fromJson(reader)
                }
                35 -> {
                    valvoNo =
                            nullableListOfProfileCydaLorResponseAdapter.fromJson(reader)
                    // valvoNo is constructor parameter 35. Kotlin default masks hold
                    // 32 parameters per int, so it falls in the second mask word at bit 35 - 32 =
                    // 3. Clearing that bit (~0x8 = 0xfffffff7) records that a value was supplied,
                    // even if that value is null.
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    // isContact is required, so both JSON null and absence end in an exception.
                    isContact = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isContact", "isContact", reader)
                }
                37 -> {
                    // fallbackProfileGradientId shares intAdapter with age and is required in the
                    // same way.
                    fallbackProfileGradientId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fallbackProfileGradientId", "fallbackProfileGradientId", reader)
                }
                38 -> {
                    aboutMeStatement = nullableStringAdapter.fromJson(reader)
                }
                39 -> {
                    quameTra = nullableStringAdapter.fromJson(reader)
                }
                40 -> {
                    userGender = nullableStringAdapter.fromJson(reader)
                }
                41 -> {
                    // hasRealTimePhotoBadge is the last index in options; any later branch would
                    // need a new name appended there.
                    hasRealTimePhotoBadge = nullableBooleanAdapter.fromJson(reader)
                }
                else -> {
                }
            }
        }
        // endObject consumes the closing brace, so the reader sits just past this object before
        // construction starts.
        reader.endObject()
        // The mask equals 0xfffffff7 only when valvoNo was present in the JSON. Then
        // every parameter has a value and the normal constructor can be called. Otherwise the
        // Kotlin default for that parameter must be applied through the synthetic constructor.
        if (mask1 == 0xfffffff7.toInt()) {
            // Named arguments are evaluated in the order written. When several required properties
            // are absent, only the first in parameter order is reported; JSON lacking both age and
            // pets fails on age.
            return ProfileContentResponse(
                    occupation = occupation ?: throw Util.missingProperty("occupation", "occupation",
                            reader),
                    gender = gender,
                    kids = kids ?: throw Util.missingProperty("kids", "kids", reader),
                    body = body ?: throw Util.missingProperty("body", "body", reader),
                    age = age ?: throw Util.missingProperty("age", "age", reader),
                    education = education ?: throw Util.missingProperty("education", "education",
                            reader),
                    location = location ?: throw Util.missingProperty("location", "location", reader),
                    sportivity = sportivity ?: throw Util.missingProperty("sportivity", "sportivity",
                            reader),
                    smoker = smoker ?: throw Util.missingProperty("smoker", "smoker", reader),
                    drinkingHabits = drinkingHabits,
                    politicalView = politicalView,
                    maritialStatus = maritialStatus ?: throw
                        Util.missingProperty("maritialStatus", "maritialStatus", reader),
                    languages = languages ?: throw Util.missingProperty("languages", "languages",
                            reader),
                    pets = pets ?: throw Util.missingProperty("pets", "pets", reader),
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    aboutMe = aboutMe ?: throw Util.missingProperty("aboutMe", "aboutMe", reader),
                    idcheck = idcheck,
                    pictureURLs = pictureURLs ?: throw Util.missingProperty("pictureURLs",
                            "pictureURLs", reader),
                    online = online ?: throw Util.missingProperty("online", "online", reader),
                    displayName = displayName ?: throw Util.missingProperty("displayName",
                            "displayName", reader),
                    myName = myName,
                    interests = interests ?: throw Util.missingProperty("interests", "interests",
                            reader),
                    howWeMatch = howWeMatch ?: throw Util.missingProperty("howWeMatch", "howWeMatch",
                            reader),
                    backgroundImage = backgroundImage ?: throw
                        Util.missingProperty("backgroundImage", "backgroundImage", reader),
                    myProfilePictureUrl = myProfilePictureUrl,
                    wishToHaveChildren = wishToHaveChildren ?: throw
                        Util.missingProperty("wishToHaveChildren", "wishToHaveChildren", reader),
                    chiffre = chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
                    lastLogin = lastLogin,
                    isFavorite = isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite",
                            reader),
                    religion = religion,
                    ethnicity = ethnicity,
                    favoriteCuisine = favoriteCuisine,
                    zodiacSign = zodiacSign,
                    firstnameAndPhotoOptinGiven = firstnameAndPhotoOptinGiven,
                    similarities = similarities,
                    valvoNo = valvoNo,
                    isContact = isContact ?: throw Util.missingProperty("isContact", "isContact",
                            reader),
                    fallbackProfileGradientId = fallbackProfileGradientId ?: throw Util.missingProperty("fallbackProfileGradientId", "fallbackProfileGradientId", reader),
                    aboutMeStatement = aboutMeStatement,
                    quameTra = quameTra,
                    userGender = userGender,
                    hasRealTimePhotoBadge = hasRealTimePhotoBadge
            )
        } else {
            // The lookup finds the constructor that takes the 42 properties, then two int mask
            // words and the DefaultConstructorMarker, by exact parameter types. Primitive
            // parameters such as age, online and isContact must be given as javaPrimitiveType; a
            // mismatch makes getDeclaredConstructor throw NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProfileContentResponse> = this.constructorRef ?:
                    ProfileContentResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, KidsResponse::class.java, BodyResponse::class.java,
                    Int::class.javaPrimitiveType, EducationResponse::class.java,
                    LocationResponse::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType,
                    List::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    String::class.java, List::class.java, HowWeMatchResponse::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Date::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                    List::class.java, List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType ,String::class.java, String::class.java,  String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow parameter order, then come the two mask words. The first, -1,
            // covers parameters 0 to 31 and is only consulted for parameters that declare a
            // default. mask1 covers 32 to 41 and still has bit 3 set because valvoNo was absent,
            // so its default replaces the null passed for it. The trailing null fills the marker
            // slot. Reflection unboxes values such as age. An exception thrown while constructing
            // arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                    occupation ?: throw Util.missingProperty("occupation", "occupation", reader),
                    gender, kids ?: throw Util.missingProperty("kids", "kids", reader),
                    body ?: throw Util.missingProperty("body", "body", reader),
                    age ?: throw Util.missingProperty("age", "age", reader), education ?:
                            throw Util.missingProperty("education", "education", reader),
                    location ?: throw Util.missingProperty("location", "location", reader),
                    sportivity ?: throw Util.missingProperty("sportivity", "sportivity", reader),
                    smoker ?: throw Util.missingProperty("smoker", "smoker", reader), drinkingHabits,
                    politicalView, maritialStatus ?: throw
                        Util.missingProperty("maritialStatus", "maritialStatus", reader),
                    languages ?: throw Util.missingProperty("languages", "languages", reader),
                    pets ?: throw Util.missingProperty("pets", "pets", reader), status ?:
                            throw Util.missingProperty("status", "status", reader), aboutMe ?:
                            throw Util.missingProperty("aboutMe", "aboutMe", reader), idcheck,
                    pictureURLs ?: throw Util.missingProperty("pictureURLs", "pictureURLs", reader),
                    online ?: throw Util.missingProperty("online", "online", reader), displayName ?:
                            throw Util.missingProperty("displayName", "displayName", reader),
                    myName, interests ?: throw Util.missingProperty("interests", "interests", reader),
                    howWeMatch ?: throw Util.missingProperty("howWeMatch", "howWeMatch", reader),
                    backgroundImage ?: throw
                        Util.missingProperty("backgroundImage", "backgroundImage", reader),
                    myProfilePictureUrl, wishToHaveChildren ?:
                            throw Util.missingProperty("wishToHaveChildren", "wishToHaveChildren",
                            reader), chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
                    lastLogin, isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite", reader), religion, ethnicity,
                    favoriteCuisine, zodiacSign, firstnameAndPhotoOptinGiven, similarities, valvoNo, isContact ?: throw
                        Util.missingProperty("isContact", "isContact", reader), fallbackProfileGradientId ?: throw Util.missingProperty("fallbackProfileGradientId", "fallbackProfileGradientId", reader),
                    aboutMeStatement, quameTra, userGender, hasRealTimePhotoBadge, -1,
                    mask1, null
            )
        } }

    /**
     * Serialises one non-null ProfileContentResponse by writing every property in the fixed
     * options order, whatever its value. A null argument is rejected outright, so nullable values
     * have to go through a nullSafe wrapper.
     */
    public override fun toJson(writer: JsonWriter, value: ProfileContentResponse?) { if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        // Each name is followed immediately by its value. Whether a null-valued property such as
        // gender appears in the output is left to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("occupation")
        // The required String properties are written with the same stringAdapter that reads them,
        // so written and read forms match.
        stringAdapter.toJson(writer, value.occupation)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value.gender)
        writer.name("kids")
        kidsResponseAdapter.toJson(writer, value.kids)
        writer.name("body")
        bodyResponseAdapter.toJson(writer, value.body)
        writer.name("age")
        intAdapter.toJson(writer, value.age)
        writer.name("education")
        educationResponseAdapter.toJson(writer, value.education)
        writer.name("location")
        locationResponseAdapter.toJson(writer, value.location)
        writer.name("sportivity")
        stringAdapter.toJson(writer, value.sportivity)
        writer.name("smoker")
        stringAdapter.toJson(writer, value.smoker)
        writer.name("drinkingHabits")
        nullableStringAdapter.toJson(writer, value.drinkingHabits)
        writer.name("politicalView")
        nullableStringAdapter.toJson(writer, value.politicalView)
        writer.name("maritialStatus")
        stringAdapter.toJson(writer, value.maritialStatus)
        writer.name("languages")
        stringAdapter.toJson(writer, value.languages)
        writer.name("pets")
        stringAdapter.toJson(writer, value.pets)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("aboutMe")
        // aboutMe is written as a JSON array through the list adapter, one element per
        // OneProfileQuestionResponse.
        listOfOneProfileQuestionResponseAdapter.toJson(writer, value.aboutMe)
        writer.name("idcheck")
        nullableBooleanAdapter.toJson(writer, value.idcheck)
        writer.name("pictureURLs")
        listOfPhotoResponseAdapter.toJson(writer, value.pictureURLs)
        writer.name("online")
        booleanAdapter.toJson(writer, value.online)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("myName")
        nullableStringAdapter.toJson(writer, value.myName)
        writer.name("interests")
        listOfInterestResponseAdapter.toJson(writer, value.interests)
        writer.name("howWeMatch")
        howWeMatchResponseAdapter.toJson(writer, value.howWeMatch)
        writer.name("backgroundImage")
        stringAdapter.toJson(writer, value.backgroundImage)
        writer.name("myProfilePictureUrl")
        nullableStringAdapter.toJson(writer, value.myProfilePictureUrl)
        writer.name("wishToHaveChildren")
        stringAdapter.toJson(writer, value.wishToHaveChildren)
        writer.name("chiffre")
        stringAdapter.toJson(writer, value.chiffre)
        writer.name("lastLogin")
        // lastLogin is written in whatever form the supplied Date adapter produces, which is also
        // the form fromJson expects.
        nullableDateAdapter.toJson(writer, value.lastLogin)
        writer.name("isFavorite")
        booleanAdapter.toJson(writer, value.isFavorite)
        writer.name("religion")
        nullableStringAdapter.toJson(writer, value.religion)
        writer.name("ethnicity")
        nullableStringAdapter.toJson(writer, value.ethnicity)
        writer.name("favoriteCuisine")
        nullableStringAdapter.toJson(writer, value.favoriteCuisine)
        writer.name("zodiacSign")
        nullableStringAdapter.toJson(writer, value.zodiacSign)
        writer.name("firstnameAndPhotoOptinGiven")
        nullableBooleanAdapter.toJson(writer, value.firstnameAndPhotoOptinGiven)
        writer.name("similarities")
        nullableListOfMatchProfileSimilarityResponseAdapter.toJson(writer, value.similarities)
        writer.name("valvoNo")
        // A null valvoNo is written as null. If the writer drops nulls, reading the output back
        // finds no valvoNo key, and fromJson then applies the constructor default instead of null.
        nullableListOfProfileCydaLorResponseAdapter.toJson(writer,
                value.valvoNo)
        writer.name("isContact")
        booleanAdapter.toJson(writer, value.isContact)
        writer.name("fallbackProfileGradientId")
        // fallbackProfileGradientId is a non-null Int and is always written as a number.
        intAdapter.toJson(writer, value.fallbackProfileGradientId)
        writer.name("aboutMeStatement")
        nullableStringAdapter.toJson(writer, value.aboutMeStatement)
        writer.name("quameTra")
        nullableStringAdapter.toJson(writer, value.quameTra)
        writer.name("userGender")
        nullableStringAdapter.toJson(writer, value.userGender)
        writer.name("hasRealTimePhotoBadge")
        nullableBooleanAdapter.toJson(writer, value.hasRealTimePhotoBadge)
        // endObject closes the object opened above. If a delegate throws partway through, the
        // exception propagates and the object is left unfinished in the writer.
        writer.endObject()
    }
}
