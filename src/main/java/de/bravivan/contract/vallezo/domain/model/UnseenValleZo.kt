/*
 * Unseen count paired with a validTo date, which may be null.
 */
package de.bravivan.contract.vallezo.domain.model

import java.util.Date

data class UnseenValleZo(val count: Int, val validTo: Date?)
