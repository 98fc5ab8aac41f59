/*
 * Exposes the like-element type used for matching results.
 */
package matchingresult2

import de.bravivan.contract.messaging.base.domain.model.LikeElementType

val likeElementType = LikeElementType.MATCHING_RESULT
