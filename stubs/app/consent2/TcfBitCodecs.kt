// Stands in for the bit-field encoders of the TCF core of the Usercentrics consent SDK (not served by
// the registry), under the package of the app's copy of its vendor-section codec (ConsentStringCodec):
// field sizes in bits, number/boolean/bitfield codecs over strings of '0' and '1', the encoding type
// and the vendor bit vector.
package app.consent2

import consent.error.DecodingError
import consent.error.EncodingError

/** Bit widths of the fields of a TCF 2 vendor section. */
@Suppress("EnumEntryName")
enum class ConsentFieldSize(private val bits: Int) {
    maxId(16),
    encodingType(1),
    numEntries(12),
    singleOrRange(1),
    vendorId(16);

    fun bitCount(): Int = bits
}

/** A fixed (non-negative) number to encode. */
data class FixedValue(val value: Int)

/** Non-negative integers as big-endian bit strings of a fixed width. */
object NumberCodec {
    fun encode(value: FixedValue, numBits: Int): String {
        val number = value.value
        if (number < 0) throw EncodingError("$number is negative")
        val bits = Integer.toBinaryString(number)
        if (bits.length > numBits) throw EncodingError("$number is too large to encode into $numBits bits")
        return bits.padStart(numBits, '0')
    }

    fun decode(value: String, numBits: Int): Long {
        if (value.length != numBits) throw DecodingError("invalid bit length: expected $numBits, got ${value.length}")
        if (value.any { it != '0' && it != '1' }) throw DecodingError("not a bit string: $value")
        return value.toLong(2)
    }
}

/** One bit: '1' true, '0' false. */
object BooleanCodec {
    fun encode(value: Boolean): String = if (value) "1" else "0"

    fun decode(value: String): Boolean = when (value) {
        "1" -> true
        "0" -> false
        else -> throw DecodingError("invalid bit: $value")
    }
}

/** How a vendor section lists its ids: a bitfield (0) or range entries (1). */
enum class EncodingType(private val value: Int) {
    FIELD(0),
    RANGE(1);

    fun code(): Int = value

    companion object {
        fun fromCode(code: Int): EncodingType =
            entries.firstOrNull { it.value == code } ?: throw DecodingError("invalid encoding type: $code")
    }
}

/** A bitfield of maxId bits: the character at index i tells whether id i + 1 is set. */
object FieldCodec {
    fun decode(value: String, numBits: Int): VendorBits {
        if (value.length != numBits) throw DecodingError("bitfield encoding length mismatch")
        val bits = VendorBits()
        value.forEachIndexed { index, bit ->
            if (BooleanCodec.decode(bit.toString())) bits.add(index + 1)
        }
        return bits
    }
}

/**
 * The set vendor ids (1-based) of a vendor section; maxId is the largest set id. The position is
 * where decoding of the section ended, in bits.
 */
class VendorBits {
    private val ids = sortedSetOf<Int>()
    private var position = 0

    fun add(id: Int) {
        ids.add(id)
    }

    fun contains(id: Int): Boolean = ids.contains(id)

    fun maxId(): Int = if (ids.isEmpty()) 0 else ids.last()

    /** Calls action for every id from 1 to maxId with whether it is set. */
    fun forEach(action: (isSet: Boolean, id: Int) -> Unit) {
        for (id in 1..maxId()) action(ids.contains(id), id)
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun getPosition(): Int = position
}
