/*
 * Immutable value holding one eligibility flag, compared by value.
 */
package promotion.model

data class MemberGetsMemberPromotion(
    val eligible: Boolean
)
