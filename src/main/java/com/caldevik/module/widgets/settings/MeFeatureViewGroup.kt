/*
 * Feature panel that inflates its own layout, binds the two rows the base class needs, and
 * supplies the feature-specific spotlight texts. Incognito handling comes unchanged from
 * BaseFeatureGroup.
 */
package com.caldevik.module.widgets.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.caldevik.module.widgets.R
import com.caldevik.module.widgets.settings.SpotlightInfoView.OnSpotlightClickListener
import com.caldevik.module.widgets.settings.util.SpotlightData

class MeFeatureViewGroup @JvmOverloads constructor(
  context: Context?, attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseFeatureGroup(context, attrs, defStyleAttr) {

  init {
    (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.me_feature_view_group, this)

    // Both lateinit rows are assigned during construction, so every base setup method can be used
    // afterwards. The non-null assertion throws at once if either id is absent from the layout.
    spotlight = findViewById(R.id.spotlight)!!
    incognito = findViewById(R.id.incognito)!!
  }

  override fun setupSpotlight(
    spotlightData: SpotlightData,
    onSpotlightClickListener: OnSpotlightClickListener
  ) {
    // Delegates to the base overload, so clicks get the same throttling as the incognito row.
    setupSpotlight(
      R.string.feature_spotlight,
      R.string.feature_spotlight_description,
      spotlightData,
      onSpotlightClickListener
    )
  }
}
