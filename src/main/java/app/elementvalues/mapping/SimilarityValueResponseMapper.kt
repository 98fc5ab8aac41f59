/*
 * Converts a SimilarityValueResponse into a SimilarityValue by copying identifier and translation
 * and parsing the raw elementKey string, with UNKNOWN used whenever that string is null or names
 * no constant.
 */
package app.elementvalues.mapping

import app.mapping.Mapper
import de.bravivan.elementvalues.contract.domain.model.SimilarityValue
import de.bravivan.elementvalues.contract.domain.model.SimilarityValueKey
import de.bravivan.elementvalues.data.model.SimilarityValueResponse

class SimilarityValueResponseMapper : Mapper<SimilarityValueResponse, SimilarityValue> {
    override fun map(from: SimilarityValueResponse): SimilarityValue {
        return SimilarityValue(
            identifier = from.identifier,
            elementKey = try {
                // valueOf matches names exactly and is case-sensitive, so "music" throws and falls
                // back to UNKNOWN, while "MUSIC" gives MUSIC.
                from.elementKey?.let { SimilarityValueKey.valueOf(it) }
            } catch (error: IllegalArgumentException) {
                SimilarityValueKey.UNKNOWN
            } ?: SimilarityValueKey.UNKNOWN,
            translation = from.translation
        )
    }

}
