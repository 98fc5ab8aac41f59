package de.bravivan.network.retrofit.callconversion

import enumdefaults.DefaultValue
import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * JSON adapter to support the transformation of code strings into enum values of a given type T.
 * This class supports a fallback option in case of invalid code strings being received from the backend.
 * This adapter class expects a "default" property setting to be set for one of the enum classes entries
 * @property enumType the generic enum type class, which shall be parsed
 */
class FallbackEnumJsonAdapter<T : Enum<T>>(private val enumType: Class<T>) : JsonAdapter<T>() {

    /**
     * Index into constants matches index into names and options, since all are filled in ordinal
     * order.
     */
    private val constants: Array<T> = enumType.enumConstants
    private var defaultConstant: T? = null

    private val names: MutableList<String> = mutableListOf()
    private val options: JsonReader.Options

    init {
        try {
            var name: String?
            for (i in constants.indices) {
                name = constants[i].name

                // Json annotation overrides the wire name; without it the constant name itself is
                // used.
                val field = enumType.getField(name)
                val annotation = field.getAnnotation(Json::class.java)
                if (annotation != null) {
                    name = annotation.name
                }

                names.add(name)

                // If several constants carry DefaultValue, the last one in ordinal order wins.
                if (field.isAnnotationPresent(DefaultValue::class.java)) {
                    defaultConstant = constants[i]
                }

            }
        } catch (e: NoSuchFieldException) {
            throw AssertionError(e)
        } catch (e: ClassCastException) {
            val cce = ClassCastException(
                "Passed type $enumType does not" +
                        " implement FallbackEnum interface"
            )
            cce.stackTrace = e.stackTrace
            throw cce
        }

        // Construction fails unless some constant is marked as default, so fromJson never falls
        // back to null.
        defaultConstant ?: throw IllegalStateException("Default value for type $enumType not set.")

        this.options = JsonReader.Options.of(*names.toTypedArray())
    }

    override fun toString(): String {
        return "JsonAdapter(${enumType.name}).defaultValue( $defaultConstant)"
    }

    @FromJson
    override fun fromJson(reader: JsonReader): T? {
        // Unknown strings map to the default constant instead of throwing, keeping parsing going
        // for new backend codes.
        val i = reader.selectString(options)
        if (i != -1) {
            return constants[i]
        } else {
            reader.skipValue()
            return defaultConstant
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: T?) {
        // Writes the same wire name that reading accepts; a null value throws.
        writer.value(names[value!!.ordinal])
    }
}
