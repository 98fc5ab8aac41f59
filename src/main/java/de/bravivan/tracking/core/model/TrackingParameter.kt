/*
 * ParameterConverter.parseParameters splits each stored entry on this literal text, taking the
 * piece before it as the key and the piece after it as the value.
 */
package de.bravivan.tracking.core.model

const val PARAMETER_SEPARATOR = "PARAMETER_SEPARATOR"
