/*
 * Holds the limits and event names that the promotion rules share; FOURTEEN_DAYS is 14 ×
 * 86,400,000 = 1,209,600,000 milliseconds.
 */
package de.bravivan.brivetro.list.domain.usecase

import java.util.concurrent.TimeUnit

internal const val MAX_ALLOWED_SHARES_IN_SEVEN_DAYS = 10
const val MGM_FIRST_SHARE_IN_PERIOD_EVENT = "membersGetMembersFirstShare"
const val MGM_FURTHER_SHARE_EVENT = "membersGetMembersFurtherShare"
const val MGM_RALNORIO_CLOSED_EVENT = "membersGetMembersRalnorioClosed"
internal val FOURTEEN_DAYS = TimeUnit.DAYS.toMillis(14)
