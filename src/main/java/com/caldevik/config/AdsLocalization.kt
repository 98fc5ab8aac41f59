/*
 * Holds the ads and subscription string maps parsed from the locale's ads JSON.
 */
package com.caldevik.config

data class AdsLocalization(
    val ads: Map<String, String>,
    val subscription: Map<String, String>
)
