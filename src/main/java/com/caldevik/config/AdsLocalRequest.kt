/*
 * Reads the ads configuration for the session locale from a raw JSON resource and parses it with
 * Gson into an AdsLocalization held in the companion object. The first construction with a
 * non-null context fills that shared value, and later instances skip the work. getAdsLocalization
 * simply returns the shared value, which is null until a parse has succeeded.
 */
package com.caldevik.config

import android.content.Context
import com.caldevik.authentication.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.util.Closeables
import com.caldevik.core.util.locale.Locales
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.util.HashMap

class AdsLocalRequest(ctx: Context?) {

    companion object {
        // Parsed once and shared by all instances
        private var ADS_LOCALIZATION: AdsLocalization? = null
        private val LIST_OF_VALUES_PROPERTIES_CONTAINER = HashMap<String, String>()
        private val GSON = Gson()
        /**
         * Gson type token that keeps the HashMap<String, String> generic arguments, which are
         * erased at runtime.
         */
        private val TYPE: Type = object : TypeToken<HashMap<String, String>>() {}.type
    }

    init {
        // A failed parse leaves ADS_LOCALIZATION null, so the next instance with a context tries
        // again.
        if (ctx != null && ADS_LOCALIZATION == null) {
            val preferences = CoreDagger.core().sessionPreferences()
            val currentLocale = preferences.locale
            val adsConfigJson =
                when (currentLocale) {
                    Locales.EN_US -> R.raw.ads_en_us
                    Locales.EN_CA -> R.raw.ads_en_ca
                    Locales.EN_GB -> R.raw.ads_en_gb
                    Locales.EN_AU -> R.raw.ads_en_au
                    else -> R.raw.ads_en_us
                }
            val fis = BufferedInputStream(ctx.resources.openRawResource(adsConfigJson))
            val adsJsonReader = JsonReader(InputStreamReader(fis))
            try {
                if (adsJsonReader.hasNext()) {
                    ADS_LOCALIZATION = GSON.fromJson(adsJsonReader, AdsLocalization::class.java)
                }
            } catch (e: Exception) {
                Timber.d(e, e.message)
            } finally {
                Closeables.closeQuietly(fis)
            }
        }
    }

    fun getAdsLocalization(): AdsLocalization? {
        return ADS_LOCALIZATION
    }
}
