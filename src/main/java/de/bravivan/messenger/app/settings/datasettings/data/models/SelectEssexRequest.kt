/*
 * Request carrying one search gender value to select.
 */
package de.bravivan.messenger.app.settings.datasettings.data.models

data class SelectEssexRequest(val searchGender: Int)
