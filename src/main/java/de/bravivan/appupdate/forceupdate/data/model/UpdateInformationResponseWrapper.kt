/*
 * Envelope whose updateInformation field is required and non-null when decoded.
 */
package de.bravivan.appupdate.forceupdate.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateInformationResponseWrapper(val updateInformation: UpdateInformationResponse)
