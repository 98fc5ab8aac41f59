package de.bravivan.searchsettings.core.data.remote.model

import jsonutil.JsonFieldErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jsonsupport.MoshiAnnotations
import java.lang.reflect.Constructor

/**
 * Moshi adapter for SearchSettings. "age" and "bodyHeight" are always required. Every other
 * property has a constructor default that applies only when its JSON key is absent.
 */
public class SearchSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<SearchSettings>() {
    /**
     * The order of these names sets the indices that selectName returns in fromJson, so a reorder
     * must be matched by the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("age", "bodyHeight", "children",
            "religions", "ethnicities", "education", "income", "smoking", "searchCountries",
            "valdeTo", "wishToHaveChildren", "activeSearchMode", "showValdeToSetting")

    private val ageAdapter: JsonAdapter<Age> = moshi.adapter(Age::class.java, MoshiAnnotations.emptySet(),
            "age")

    private val bodyHeightAdapter: JsonAdapter<BodyHeight> =
            moshi.adapter(BodyHeight::class.java, MoshiAnnotations.emptySet(), "bodyHeight")

    private val nullableChildrenAdapter: JsonAdapter<Children?> = moshi.adapter(Children::class.java,
            MoshiAnnotations.emptySet(), "children")

    private val listOfReligionAdapter: JsonAdapter<List<Religion>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Religion::class.java),
            MoshiAnnotations.emptySet(), "religions")

    private val listOfEthnicityAdapter: JsonAdapter<List<Ethnicity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Ethnicity::class.java),
            MoshiAnnotations.emptySet(), "ethnicities")

    private val educationAdapter: JsonAdapter<Education> = moshi.adapter(Education::class.java,
            MoshiAnnotations.emptySet(), "education")

    private val nullableIncomeAdapter: JsonAdapter<Income?> = moshi.adapter(Income::class.java,
            MoshiAnnotations.emptySet(), "income")

    private val listOfSmokingAdapter: JsonAdapter<List<Smoking>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Smoking::class.java),
            MoshiAnnotations.emptySet(), "smoking")

    private val listOfCountryWithStatesAdapter: JsonAdapter<List<CountryWithStates>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CountryWithStates::class.java),
            MoshiAnnotations.emptySet(), "searchCountries")

    private val nullableValdeToAdapter: JsonAdapter<ValdeTo?> =
            moshi.adapter(ValdeTo::class.java, MoshiAnnotations.emptySet(), "valdeTo")

    private val nullableWishToHaveChildrenAdapter: JsonAdapter<WishToHaveChildren?> =
            moshi.adapter(WishToHaveChildren::class.java, MoshiAnnotations.emptySet(),
            "wishToHaveChildren")

    private val activeSearchModeAdapter: JsonAdapter<ActiveSearchMode> =
            moshi.adapter(ActiveSearchMode::class.java, MoshiAnnotations.emptySet(),
            "activeSearchMode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            MoshiAnnotations.emptySet(), "showValdeToSetting")

    /**
     * Cached lazily on the first decode that needs defaults. Two threads racing here only repeat
     * the reflective lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SearchSettings>? = null

    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("SearchSettings").append(')') }

    public override fun fromJson(reader: JsonReader): SearchSettings {
        // Starts as a placeholder because the primitive constructor parameter needs some value.
        // When its mask bit stays set, the default constructor ignores this value and uses the
        // declared default.
        var showValdeToSetting: Boolean? = false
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
        var activeSearchMode: ActiveSearchMode? = null
        // One bit per constructor parameter, and -1 starts with all bits set. Reading a key clears
        // its bit: bit 2 for children up to bit 12 for showValdeToSetting. Bits 0 and 1
        // (age, bodyHeight) are never cleared because those two have no default.
        var `mask0`: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                    reader.skipValue() }
                0 -> { age = ageAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("age", "age",
                            reader) }
                1 -> { bodyHeight = bodyHeightAdapter.fromJson(reader) ?:
                            throw JsonFieldErrors.unexpectedNull("bodyHeight", "bodyHeight", reader) }
                // A nullable field still clears its bit on an explicit JSON null. That makes a
                // present null override the default, while an absent key keeps the default.
                2 -> { children = nullableChildrenAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0xfffffffb.toInt() }
                // Non-nullable fields reject an explicit null at once, so a cleared bit always
                // means a non-null value was stored.
                3 -> { religions = listOfReligionAdapter.fromJson(reader) ?: throw
                            JsonFieldErrors.unexpectedNull("religions", "religions", reader)
                    `mask0` = `mask0` and 0xfffffff7.toInt() }
                4 -> { ethnicities = listOfEthnicityAdapter.fromJson(reader) ?: throw
                            JsonFieldErrors.unexpectedNull("ethnicities", "ethnicities", reader)
                    `mask0` = `mask0` and 0xffffffef.toInt() }
                5 -> { education = educationAdapter.fromJson(reader) ?: throw
                            JsonFieldErrors.unexpectedNull("education", "education", reader)
                    `mask0` = `mask0` and 0xffffffdf.toInt() }
                6 -> { income = nullableIncomeAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0xffffffbf.toInt() }
                7 -> { smoking = listOfSmokingAdapter.fromJson(reader) ?: throw
                            JsonFieldErrors.unexpectedNull("smoking", "smoking", reader)
                    `mask0` = `mask0` and 0xffffff7f.toInt() }
                8 -> { searchCountries = listOfCountryWithStatesAdapter.fromJson(reader) ?: throw
                            JsonFieldErrors.unexpectedNull("searchCountries", "searchCountries", reader)
                    `mask0` = `mask0` and 0xfffffeff.toInt() }
                9 -> { valdeTo = nullableValdeToAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0xfffffdff.toInt() }
                10 -> { wishToHaveChildren = nullableWishToHaveChildrenAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0xfffffbff.toInt() }
                11 -> { activeSearchMode = activeSearchModeAdapter.fromJson(reader) ?: throw
                            JsonFieldErrors.unexpectedNull("activeSearchMode", "activeSearchMode", reader)
                    `mask0` = `mask0` and 0xfffff7ff.toInt() }
                12 -> { showValdeToSetting = booleanAdapter.fromJson(reader) ?: throw
                            JsonFieldErrors.unexpectedNull("showValdeToSetting", "showValdeToSetting",
                            reader)
                    `mask0` = `mask0` and 0xffffefff.toInt() }
            }
        }
        // Requires the object to be fully consumed. Trailing content inside it would have been
        // read by the loop above.
        reader.endObject()
        // All properties with defaults were read, so the primary constructor can be used directly.
        if (`mask0` == 0xffffe003.toInt()) {
            return SearchSettings(
                age = age ?: throw JsonFieldErrors.missingProperty("age", "age", reader),
                bodyHeight = bodyHeight ?: throw JsonFieldErrors.missingProperty("bodyHeight", "bodyHeight",
                        reader),
                children = children,
                religions = religions as List<Religion>,
                ethnicities = ethnicities as List<Ethnicity>,
                education = education as Education,
                income = income,
                smoking = smoking as List<Smoking>,
                searchCountries = searchCountries as List<CountryWithStates>,
                valdeTo = valdeTo,
                wishToHaveChildren = wishToHaveChildren,
                activeSearchMode = activeSearchMode as ActiveSearchMode,
                showValdeToSetting = showValdeToSetting!!
            )
        } else {
            // Kotlin's synthetic default constructor takes the usual parameters plus the int mask
            // and a marker. Set bits tell it to substitute each parameter's default value.
            val localConstructor: Constructor<SearchSettings> = this.constructorRef ?:
                    SearchSettings::class.java.getDeclaredConstructor(Age::class.java,
                    BodyHeight::class.java, Children::class.java, List::class.java, List::class.java,
                    Education::class.java, Income::class.java, List::class.java, List::class.java,
                    ValdeTo::class.java, WishToHaveChildren::class.java,
                    ActiveSearchMode::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // age and bodyHeight are still checked for presence here, since no default exists to
            // fall back on. The trailing null fills the marker parameter.
            return localConstructor.newInstance(age ?: throw JsonFieldErrors.missingProperty("age", "age", reader),
                    bodyHeight ?: throw JsonFieldErrors.missingProperty("bodyHeight", "bodyHeight", reader),
                    children, religions, ethnicities, education, income, smoking, searchCountries,
                    valdeTo, wishToHaveChildren, activeSearchMode,
                    showValdeToSetting, `mask0`, null)
        }
    }

    /**
     * Writes every property, including nulls passed through the nullable adapters. A decode of
     * this output therefore never falls back to defaults.
     */
    public override fun toJson(writer: JsonWriter, value_: SearchSettings?) {
        if (value_ == null) {
            // A null top-level value is rejected. Callers wanting null output must wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
            writer.beginObject()
            writer.name("age")
            ageAdapter.toJson(writer, value_.age)
            writer.name("bodyHeight")
            bodyHeightAdapter.toJson(writer, value_.bodyHeight)
            writer.name("children")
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
            nullableValdeToAdapter.toJson(writer, value_.valdeTo)
            writer.name("wishToHaveChildren")
            nullableWishToHaveChildrenAdapter.toJson(writer, value_.wishToHaveChildren)
            writer.name("activeSearchMode")
            activeSearchModeAdapter.toJson(writer, value_.activeSearchMode)
            writer.name("showValdeToSetting")
            booleanAdapter.toJson(writer, value_.showValdeToSetting)
            writer.endObject()
        }
    }
