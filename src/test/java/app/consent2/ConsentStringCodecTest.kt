package app.consent2

import org.junit.Assert.assertEquals
import org.junit.Test

/** The vendor section of the consent string: written as ranges or as a bitfield, whichever is shorter, and read back. */
class ConsentStringCodecTest {

    /**
     * Ids are added one at a time, as the app fills the bits.
     */
    private fun bits(vararg ids: Int) = VendorBits().apply { ids.forEach { add(it) } }

    /**
     * Collects the set ids in the order forEach visits them, with each id passed as the second
     * argument.
     */
    private fun VendorBits.ids() = mutableListOf<Int>().also { set -> forEach { isSet, id -> if (isSet) set += id } }

    @Test
    fun sparseIdsOverAWideSpanAreWrittenAsRangesAndReadBack() {
        val ids = (1..5) + 100 + (200..202)

        val encoded = ConsentStringCodec.encode(bits(*ids.toIntArray()))
        val decoded = ConsentStringCodec.decode(encoded)

        // maxId 202, type 1, 3 entries: 1-5, 100, 200-202; a bitfield would take 16 + 1 + 202 bits.
        assertEquals("0000000011001010" + "1" + "000000000011" +
            "1" + "0000000000000001" + "0000000000000101" +
            "0" + "0000000001100100" +
            "1" + "0000000011001000" + "0000000011001010", encoded)
        assertEquals(ids, decoded.ids())
        // Decoding consumes exactly the bits that were written.
        assertEquals(encoded.length, decoded.getPosition())
    }

    @Test
    fun aBitfieldIsWrittenWhenRangesWouldNotBeShorter() {
        // maxId 5 is below the cost of one range entry; 30 single ids up to 59 cost more as ranges than 59 bits.
        val few = ConsentStringCodec.encode(bits(1, 3, 5))
        // These are 30 ids up to 59. As ranges they cost 12 + 30 × 17 = 522 bits, against 59 as a
        // bitfield.
        val scattered = (1..59 step 2).toList()
        val wide = ConsentStringCodec.encode(bits(*scattered.toIntArray()))

        // The 16-bit maxId is 5, then type 0, then one bit per id from 1 to 5.
        assertEquals("0000000000000101" + "0" + "10101", few)
        // One bit for each id from 1 to 59: set for odd ids, clear for even ones.
        assertEquals("0000000000111011" + "0" + "10".repeat(29) + "1", wide)
        assertEquals(listOf(1, 3, 5), ConsentStringCodec.decode(few).ids())
        assertEquals(scattered, ConsentStringCodec.decode(wide).ids())
    }

    @Test
    fun decodingStopsAtTheSectionsEndAndSkipsAReversedRange() {
        // maxId 10, type 1, 2 entries: the range 9-3 (start after end) and the single id 7; then the next section's bits.
        val section = "0000000000001010" + "1" + "000000000010" +
            "1" + "0000000000001001" + "0000000000000011" +
            "0" + "0000000000000111"

        // The trailing "1101" belongs to the next section and must be left unread.
        val decoded = ConsentStringCodec.decode(section + "1101")

        // The reversed range adds no ids; only the single id 7 survives.
        assertEquals(listOf(7), decoded.ids())
        assertEquals(section.length, decoded.getPosition())
    }
}
