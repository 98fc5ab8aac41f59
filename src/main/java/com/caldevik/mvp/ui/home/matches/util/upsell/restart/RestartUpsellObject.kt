package com.caldevik.mvp.ui.home.matches.util.upsell.restart

import android.annotation.SuppressLint
import com.caldevik.home.matches.dto.MatchItem

/**
 * A match list item for a restart membership upsell.
 */
@SuppressLint("ParcelCreator")
/**
 * Object which contains a restart membership upsell.
 */
class RestartUpsellObject : MatchItem()
