/*
 * Converts the SearchSettings model to and from a JSON object with thirteen keys. The constructor
 * asks the Moshi instance once for a delegate adapter per property type. Both fromJson and toJson
 * pass every value through those delegates, so nested types such as Age or lists of Religion are
 * encoded however Moshi resolves them. fromJson matches each key against a fixed options table and
 * keeps the last value seen for each key. It builds the object only after the closing brace, and
 * throws an exception naming the property and reader path when a required value is null or absent.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for SearchSettings. The constructor has no defaults: every non-null property is
 * required, and absent nullable ones are null.
 */
public class SearchSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<SearchSettings>() {
    /**
     * selectName returns a key's position in this list, so "age" is 0 and "showValdeToSetting" is
     * 12, and the when branches in fromJson rely on exactly that order; adding, removing or
     * reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("age", "bodyHeight", "children",
            "religions", "ethnicities", "education", "income", "smoking", "searchCountries",
            "valdeTo", "wishToHaveChildren", "activeSearchMode", "showValdeToSetting")

    /**
     * Each delegate is looked up once here rather than on every call; the third argument only
     * labels the lookup in Moshi's error message if no adapter for the type can be found.
     */
    private val ageAdapter: JsonAdapter<Age> = moshi.adapter(Age::class.java, emptySet(),
            "age")

    private val bodyHeightAdapter: JsonAdapter<BodyHeight> =
            moshi.adapter(BodyHeight::class.java, emptySet(), "bodyHeight")

    /**
     * This lookup is the same kind as the required ones; the nullability exists only in the
     * declared Kotlin type, and fromJson applies no null check to what it returns.
     */
    private val nullableChildrenAdapter: JsonAdapter<Children?> = moshi.adapter(Children::class.java,
            emptySet(), "children")

    /**
     * List properties need a parameterized type so that Moshi picks a collection adapter whose
     * elements go through the Religion adapter; a raw List::class.java would drop the element
     * type.
     */
    private val listOfReligionAdapter: JsonAdapter<List<Religion>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Religion::class.java),
            emptySet(), "religions")

    private val listOfEthnicityAdapter: JsonAdapter<List<Ethnicity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Ethnicity::class.java),
            emptySet(), "ethnicities")

    private val educationAdapter: JsonAdapter<Education> = moshi.adapter(Education::class.java,
            emptySet(), "education")

    private val nullableIncomeAdapter: JsonAdapter<Income?> = moshi.adapter(Income::class.java,
            emptySet(), "income")

    private val listOfSmokingAdapter: JsonAdapter<List<Smoking>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Smoking::class.java),
            emptySet(), "smoking")

    private val listOfCountryWithStatesAdapter: JsonAdapter<List<CountryWithStates>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CountryWithStates::class.java),
            emptySet(), "searchCountries")

    private val valdeToAdapter: JsonAdapter<ValdeTo> =
            moshi.adapter(ValdeTo::class.java, emptySet(), "valdeTo")

    private val nullableWishToHaveChildrenAdapter: JsonAdapter<WishToHaveChildren?> =
            moshi.adapter(WishToHaveChildren::class.java, emptySet(),
            "wishToHaveChildren")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "activeSearchMode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "showValdeToSetting")

    /**
     * The capacity 36 is the exact length of the result: 21 characters for the prefix, 14 for
     * "SearchSettings" and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("SearchSettings").append(')') }

    public override fun fromJson(reader: JsonReader): SearchSettings {
        // Every local starts as null, meaning "not seen yet"; for children, income and
        // wishToHaveChildren an explicit JSON null leaves the same state, so after the loop
        // absence and null cannot be told apart.
        var showValdeToSetting: Boolean? = null
        var age: Age? = null
        var bodyHeight: BodyHeight? = null
        var children: Children? = null
        var religions: List<Religion>? = null
        var ethnicities: List<Ethnicity>? = null
        var education: Education? = null
        var income: Income? = null
        var smoking: List<Smoking>? = null
        var searchCountries: List<CountryWithStates>? = null
        var valdeTo: ValdeTo? = null
        var wishToHaveChildren: WishToHaveChildren? = null
        var activeSearchMode: String? = null
        // beginObject throws if the next token is not an object, so an array or a bare value at
        // this position never reaches the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch reads exactly one value; a repeated key runs its branch again and the
            // later value wins, e.g. {"education":A,"education":B} keeps B.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                    // A name outside the options yields -1; both the name and its whole value,
                    // including any nested object or array, are consumed so the next hasNext sees
                    // the following key.
                    reader.skipValue() }
                // A JSON null for a required key fails here rather than at construction, so the
                // error carries the path of that key itself.
                0 -> { age = ageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age",
                            reader) }
                1 -> { bodyHeight = bodyHeightAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("bodyHeight", "bodyHeight", reader) }
                // A nullable field takes an explicit JSON null as it does an absent key.
                2 -> { children = nullableChildrenAdapter.fromJson(reader) }
                // Non-nullable fields reject an explicit null at once.
                3 -> { religions = listOfReligionAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("religions", "religions", reader) }
                4 -> { ethnicities = listOfEthnicityAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("ethnicities", "ethnicities", reader) }
                5 -> { education = educationAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("education", "education", reader) }
                6 -> { income = nullableIncomeAdapter.fromJson(reader) }
                7 -> { smoking = listOfSmokingAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("smoking", "smoking", reader) }
                8 -> { searchCountries = listOfCountryWithStatesAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("searchCountries", "searchCountries", reader) }
                9 -> { valdeTo = valdeToAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("valdeTo", "valdeTo", reader) }
                10 -> { wishToHaveChildren = nullableWishToHaveChildrenAdapter.fromJson(reader) }
                11 -> { activeSearchMode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("activeSearchMode", "activeSearchMode", reader) }
                12 -> { showValdeToSetting = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("showValdeToSetting", "showValdeToSetting",
                            reader) }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, which an enclosing
        // adapter needs before it can read its own next key.
        reader.endObject()
        // An absent non-null property has no default to fall back on.
        return SearchSettings(
            age = age ?: throw Util.missingProperty("age", "age", reader),
            bodyHeight = bodyHeight ?: throw Util.missingProperty("bodyHeight", "bodyHeight",
                    reader),
            children = children,
            religions = religions ?: throw Util.missingProperty("religions", "religions", reader),
            ethnicities = ethnicities ?: throw Util.missingProperty("ethnicities", "ethnicities",
                    reader),
            education = education ?: throw Util.missingProperty("education", "education", reader),
            income = income,
            smoking = smoking ?: throw Util.missingProperty("smoking", "smoking", reader),
            searchCountries = searchCountries ?: throw Util.missingProperty("searchCountries",
                    "searchCountries", reader),
            valdeTo = valdeTo ?: throw Util.missingProperty("valdeTo", "valdeTo", reader),
            wishToHaveChildren = wishToHaveChildren,
            activeSearchMode = activeSearchMode ?: throw Util.missingProperty("activeSearchMode",
                    "activeSearchMode", reader),
            showValdeToSetting = showValdeToSetting ?: throw Util.missingProperty(
                    "showValdeToSetting", "showValdeToSetting", reader)
        )
    }

    /**
     * Writes every property, including nulls passed through the nullable adapters, so its output
     * decodes again.
     */
    public override fun toJson(writer: JsonWriter, value_: SearchSettings?) {
        // Only a non-null value is accepted; callers with possibly-null data must wrap this
        // adapter with nullSafe(), which writes the JSON null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
            // Keys go out in the same order as the options table, though fromJson does not depend
            // on key order.
            writer.beginObject()
            writer.name("age")
            ageAdapter.toJson(writer, value_.age)
            writer.name("bodyHeight")
            bodyHeightAdapter.toJson(writer, value_.bodyHeight)
            writer.name("children")
            // When the writer's serializeNulls is off, Moshi drops the pending name along with a
            // null value, so a null children produces no "children" key; decoding still yields
            // null because the property is nullable.
            nullableChildrenAdapter.toJson(writer, value_.children)
            writer.name("religions")
            listOfReligionAdapter.toJson(writer, value_.religions)
            writer.name("ethnicities")
            listOfEthnicityAdapter.toJson(writer, value_.ethnicities)
            writer.name("education")
            educationAdapter.toJson(writer, value_.education)
            writer.name("income")
            nullableIncomeAdapter.toJson(writer, value_.income)
            writer.name("smoking")
            listOfSmokingAdapter.toJson(writer, value_.smoking)
            writer.name("searchCountries")
            listOfCountryWithStatesAdapter.toJson(writer, value_.searchCountries)
            writer.name("valdeTo")
            valdeToAdapter.toJson(writer, value_.valdeTo)
            writer.name("wishToHaveChildren")
            nullableWishToHaveChildrenAdapter.toJson(writer, value_.wishToHaveChildren)
            writer.name("activeSearchMode")
            stringAdapter.toJson(writer, value_.activeSearchMode)
            writer.name("showValdeToSetting")
            booleanAdapter.toJson(writer, value_.showValdeToSetting)
            writer.endObject()
        }
    }
