package com.caldevik.mvp.ui.home.matches.util.upsell.promo

import android.annotation.SuppressLint
import com.caldevik.home.matches.dto.MatchItem

/**
 * A match list item that carries no upsell data of its own.
 */
@SuppressLint("ParcelCreator")
/**
 * Object which contains a promotional offer upsell.
 */
class PromoMatchesUpsellObject : MatchItem()
