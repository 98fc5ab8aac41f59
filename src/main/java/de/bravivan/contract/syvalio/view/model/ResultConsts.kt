/*
 * String keys for fragment results: two are named for match profile results and events, and two
 * for featured profile likes and removals.
 */
package de.bravivan.contract.syvalio.view.model

const val MATCH_PROFILES_FRAGMENT_RESULT_KEY = "EvreTraFragmentResult"
const val MATCH_PROFILES_FRAGMENT_RESULT_EVENT_KEY = "EvreTraFragmentResultEvent"

const val FEATURED_PROFILES_LIKE_RESULT_KEY = "EvreTraLikeResult"
const val FEATURED_PROFILES_REMOVE_PROFILE_KEY = "EvreTraRemoveProfile"
