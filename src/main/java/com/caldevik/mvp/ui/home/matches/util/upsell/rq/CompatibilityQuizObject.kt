package com.caldevik.mvp.ui.home.matches.util.upsell.rq

import android.annotation.SuppressLint
import com.caldevik.home.matches.dto.MatchItem

/**
 * A match list item for a compatibility quiz.
 */
@SuppressLint("ParcelCreator")
/**
 * Object which contains a compatibility quiz upsell.
 */
class CompatibilityQuizObject : MatchItem()
