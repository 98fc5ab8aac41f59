/*
 * Plain string key and value pair with data-class equality and copying.
 */
package de.bravivan.impl.consents.domain

data class IsRejectAllButtonEnabledStatus(val key: String, val value: String)
