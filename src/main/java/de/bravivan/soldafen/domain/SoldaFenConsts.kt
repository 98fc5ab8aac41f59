/*
 * String keys for navigation arguments; the resolver below uses ANALYSIS_PICTURE_URL.
 */
package de.bravivan.soldafen.domain

object SoldaFenConsts {
    const val ANALYSIS_PICTURE_URL = "pictureUrl"
    const val ARGS_PARAM_KEY_TRACKING_PATH = "trackingPath"
    const val PARTNER_ANALYSIS_PARAMS = "params"
}
