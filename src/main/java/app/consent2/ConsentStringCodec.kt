/*
 * Converts a set of vendor ids (VendorBits) to and from a consent bit string, where each field is
 * a run of characters, one per bit, with widths taken from ConsentFieldSize. Both directions use
 * one layout: the maximum vendor id, an encoding-type flag, then either one bit per id (FIELD) or
 * a counted list of single ids and inclusive id ranges (RANGE). encode builds both bodies in one
 * pass and picks one; decode walks the string with a cursor and stores where it stopped on the
 * result.
 */
package app.consent2

class ConsentStringCodec {
    companion object {
        /**
         * Writes the entry count, then for each entry a range flag, its first id and, for
         * two-element entries only, its last id, so [7] becomes flag false plus 7, and [3, 5]
         * becomes flag true plus 3 plus 5.
         */
        private fun encodeRanges(ranges: List<List<Int>>): String {
            val numEntries = ranges.size
            var consentStringBuilder = NumberCodec.encode(FixedValue(numEntries),
                ConsentFieldSize.numEntries.bitCount())
            ranges.forEach lit@{ rangeEntry ->
                val linearRangeEntry = rangeEntry.size == 1
                val isRange = !linearRangeEntry
                consentStringBuilder += BooleanCodec.encode(isRange)
                consentStringBuilder += NumberCodec.encode(FixedValue(rangeEntry[0]), ConsentFieldSize.vendorId.bitCount())
                if (isRange) {
                    consentStringBuilder += NumberCodec.encode(FixedValue(rangeEntry[1]), ConsentFieldSize.vendorId.bitCount())
                }
            }
            return consentStringBuilder
        }

        fun decode(value: String): VendorBits {
            var cursor = 0
            // Every read takes exactly the field's bit count from the cursor and then advances by
            // it, so a string shorter than the layout makes substring throw.
            val maxVendorId = NumberCodec.decode(value.substring(cursor, cursor + ConsentFieldSize.maxId.bitCount()),
                ConsentFieldSize.maxId.bitCount()).toInt()
            cursor += ConsentFieldSize.maxId.bitCount()
            // Only the single character at the cursor is read as the encoding type.
            val encodingType = EncodingType.fromCode(NumberCodec.decode(value[cursor].toString(),
                ConsentFieldSize.encodingType.bitCount()).toInt())
            cursor += ConsentFieldSize.encodingType.bitCount()
            val vendorBits = if (encodingType == EncodingType.RANGE) {
                val vendorBits = VendorBits()
                val numEntries =
                    NumberCodec.decode(value.substring(cursor, cursor + ConsentFieldSize.numEntries.bitCount()),
                        ConsentFieldSize.numEntries.bitCount()).toInt()
                cursor += ConsentFieldSize.numEntries.bitCount()
                for (n in (0 until numEntries)) {
                    val isRange = BooleanCodec.decode(value[cursor].toString())
                    cursor += ConsentFieldSize.singleOrRange.bitCount()
                    var startVendorId =
                        NumberCodec.decode(value.substring(cursor, cursor + ConsentFieldSize.vendorId.bitCount()),
                            ConsentFieldSize.vendorId.bitCount()).toInt()
                    cursor += ConsentFieldSize.vendorId.bitCount()
                    if (isRange) {
                        val endVendorId =
                            NumberCodec.decode(value.substring(cursor, cursor + ConsentFieldSize.vendorId.bitCount()),
                                ConsentFieldSize.vendorId.bitCount()).toInt()
                        cursor += ConsentFieldSize.vendorId.bitCount()
                        // A range adds every id from start to end inclusive, so 3 to 5 adds 3, 4
                        // and 5; a range whose end is below its start adds nothing and raises no
                        // error.
                        if (startVendorId <= endVendorId) {
                            (startVendorId..endVendorId)
                                .forEach lit@{ _startVendorId -> vendorBits.add(_startVendorId) }
                        }
                    } else {
                        vendorBits.add(startVendorId)
                    }
                }
                vendorBits
            } else {
                // The FIELD body is exactly maxVendorId characters, one per vendor id.
                val vendorBitsField = value.substring(cursor, cursor + maxVendorId)
                cursor += maxVendorId
                FieldCodec.decode(vendorBitsField, maxVendorId)
            }
            // Records how many characters this section consumed, in either encoding.
            vendorBits.setPosition(cursor)
            return vendorBits
        }

        fun encode(value: VendorBits): String {
            val ranges = mutableListOf<List<Int>>()
            var _currentRangeBuffer = arrayListOf<Int>()
            var asFields = ""
            var consentStringBuilder = NumberCodec.encode(FixedValue(value.maxId()), ConsentFieldSize.maxId.bitCount())
            val fieldsConsentStringPrefixSize = ConsentFieldSize.maxId.bitCount() + ConsentFieldSize.encodingType.bitCount()
            // The exact FIELD length; the running RANGE estimate, which starts at the prefix plus
            // the entry count, is compared against it.
            val fieldsConsentStringSize = fieldsConsentStringPrefixSize + value.maxId()
            val rangeEntryTradeOff =
                ConsentFieldSize.singleOrRange.bitCount() + (2 * ConsentFieldSize.vendorId.bitCount())
            val currentFieldMetadataTradeOff = rangeEntryTradeOff + ConsentFieldSize.numEntries.bitCount()
            var currentConsentStringSizeInBits = fieldsConsentStringPrefixSize + ConsentFieldSize.numEntries.bitCount()
            var isRangeCandidate = false
            value.forEach { isSet, index ->
                asFields += BooleanCodec.encode(isSet)
                // Recomputed for every id: RANGE stays a candidate only while maxId exceeds one
                // range entry plus the count field and the estimate is still below the FIELD
                // length; the estimate only grows, so once false this stays false.
                isRangeCandidate = value.maxId() >
                    currentFieldMetadataTradeOff && currentConsentStringSizeInBits < fieldsConsentStringSize
                if (isRangeCandidate && isSet) {
                    // An id whose successor is not set closes the current entry: with 3, 4, 5 and
                    // 7 set, 3 opens the buffer, 5 closes it as [3, 5], and 7 opens and closes at
                    // once as the single entry [7].
                    if (!value.contains(index + 1)) {
                        _currentRangeBuffer.add(index)
                        currentConsentStringSizeInBits += ConsentFieldSize.vendorId.bitCount()
                        ranges.add(_currentRangeBuffer.toList())
                        _currentRangeBuffer.clear()
                        _currentRangeBuffer = arrayListOf()
                        return@forEach
                    }
                    // Opening an entry adds a range flag and a start id to the estimate; closing
                    // it adds one more id.
                    if (_currentRangeBuffer.size == 0) {
                        _currentRangeBuffer.add(index)
                        // we are starting a new range entry
                        currentConsentStringSizeInBits += ConsentFieldSize.singleOrRange.bitCount()
                        currentConsentStringSizeInBits += ConsentFieldSize.vendorId.bitCount()
                    }
                }
            }
            // Uses the flag from the last id; if forEach yields no ids it stays false and FIELD is
            // chosen.
            if (isRangeCandidate) {
                consentStringBuilder += EncodingType.RANGE.code()
                consentStringBuilder += encodeRanges(ranges)
            } else {
                consentStringBuilder += EncodingType.FIELD.code()
                consentStringBuilder += asFields
            }
            return consentStringBuilder
        }
    }
}
