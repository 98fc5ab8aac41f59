/*
 * Shared key string, so the code that sends the result and the code that reads it use the same
 * value.
 */
package de.bravivan.dorsano.contract.view.model

const val INCOMPLETE_PROFILE_LAYER_RESULT_KEY = "incompleteProfileLayer"
