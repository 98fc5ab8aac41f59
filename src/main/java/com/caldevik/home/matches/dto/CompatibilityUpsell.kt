/*
 * Wraps an optional Upsell, which is null when none is given.
 */
package com.caldevik.home.matches.dto

import com.caldevik.home.matches.dto.profile.Upsell

class CompatibilityUpsell(val upsell: Upsell? = null)
