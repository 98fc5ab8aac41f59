/*
 * Handles a value that arrives either as a single int or as an array of ints and exposes it as
 * Any, holding either an Int or a List<Int>.
 */
package vendors

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class VendorsArraySerializer : KSerializer<Any> {
    /**
     * The descriptor always describes an int, even when a list is written or read.
     */
    override val descriptor: SerialDescriptor = Int.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Any) {
        when (value){
            is Int -> encoder.encodeSerializableValue(Int.serializer(), value)
            is List<*> -> encoder.encodeSerializableValue(ListSerializer(Int.serializer()),
                value as List<Int>
            )
            else -> throw IllegalStateException("Unexpected vendors array serialization")
        }

    }

    /**
     * Tries a plain int first and falls back to a list of ints only if that fails: input 5 yields
     * Int 5, while [1,2] yields List 1, 2.
     */
    override fun deserialize(decoder: Decoder): Any {
        // The value is either a single int or a list of ints
        val int =  runCatching {  decoder.decodeInt() }
        return if(int.isFailure){
            decoder.decodeSerializableValue(ListSerializer(Int.serializer()))
        } else {
            int.getOrThrow()
        }
    }
}
