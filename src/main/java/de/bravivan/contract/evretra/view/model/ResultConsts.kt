/*
 * Three top-level string constants, each with a distinct value, usable as result keys.
 */
package de.bravivan.contract.evretra.view.model

const val MATCH_PROFILES_FRAGMENT_RESULT_KEY = "EvreTraFragmentResult"

const val MATCH_PROFILES_FRAGMENT_RESULT_EVENT_KEY = "EvreTraFragmentResultEvent"

const val FEATURED_PROFILES_LIKE_RESULT_KEY = "EvreTraLikeResult"
