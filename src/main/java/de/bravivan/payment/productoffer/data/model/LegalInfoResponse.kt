/*
 * Holds two optional legal flags that default to null, and is serializable both by
 * kotlinx.serialization and by Java serialization.
 */
package de.bravivan.payment.productoffer.data.model

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class LegalInfoResponse(
    val californiaCase: Boolean? = null,
    val termsAndConditionsCheckbox: Boolean? = null,
) : JavaSerializable
