/*
 * Collects policy name strings as compile-time constants and also offers all of them together as
 * one list.
 */
package de.bravivan.payment.productoffer.data.model.inapp

object PolicyName {
    const val MATCH_UNLOCK = "MATCH_UNLOCK"
    const val PREMIUM = "PREMIUM"
    const val EXPERTISE = "EXPERTISE"
    const val UNLIMITED_COMMUNICATION = "UNLIMITED_COMMUNICATION"
    const val PREMIUM_WITHOUT_MESSAGING = "PREMIUM_WITHOUT_MESSAGING"

    /**
     * The getter builds a new list on each access, holding all five constants in declaration
     * order.
     */
    val policyNameList: List<String> get() = listOf(MATCH_UNLOCK, PREMIUM, EXPERTISE,
        UNLIMITED_COMMUNICATION, PREMIUM_WITHOUT_MESSAGING)
}
