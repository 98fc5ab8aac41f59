/*
 * Gender values decoded from responses; UNKNOWN carries the imported Fallback annotation.
 */
package de.bravivan.settings.profilesettings.data.model

import fallback.FallbackValue as Fallback
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class GenderResponse {
  MALE,
  FEMALE,
  DIVERSE,
  @Fallback UNKNOWN;
}
