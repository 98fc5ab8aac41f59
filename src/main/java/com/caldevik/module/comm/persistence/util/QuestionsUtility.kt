/*
 * Stores recent CEQ ids in session preferences as a count and a string list.
 */
package com.caldevik.module.comm.persistence.util

import com.caldevik.core.dagger.CoreDagger
import com.caldevik.module.comm.persistence.viewmodel.BaseViewModel

fun BaseViewModel.updateRecentSentCeqs(recentCeqs: ArrayList<Int>) {
    CoreDagger.core().sessionPreferences().numRecentCeqs = recentCeqs.size
    val userIdsStringListToBeSaved = ArrayList<String>()
    for (userId in recentCeqs) {
        userIdsStringListToBeSaved.add(userId.toString())
    }
    // An empty list sets the count to 0 but keeps the earlier id list.
    if (recentCeqs.size > 0) {
        CoreDagger.core().sessionPreferences().idListOfRecentCeqs = userIdsStringListToBeSaved
    }
}
