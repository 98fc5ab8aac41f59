/*
 * Premium panel built on BaseFeatureGroup. It inflates its own layout, binds the spotlight and
 * incognito rows for the base class plus its own message-tracker row, and supplies premium
 * spotlight texts. The message-tracker row is filled only on request, with an icon, a header, a
 * description and a styled text view shown as extra info.
 */
package com.caldevik.module.widgets.settings

import android.content.Context
import android.os.Build
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater

import com.caldevik.module.widgets.R
import com.caldevik.module.widgets.settings.SpotlightInfoView.OnSpotlightClickListener
import com.caldevik.module.widgets.settings.util.SpotlightData

class PremiumViewGroup @JvmOverloads constructor(
  context: Context?, attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseFeatureGroup(context, attrs, defStyleAttr) {

  /**
   * This row belongs only to this class, and only setupMessageTracker fills it.
   */
  private val messageTracker: SettingItemView

  init {
    (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.premium_view_group, this)

    spotlight = findViewById(R.id.spotlight)!!
    messageTracker = findViewById(R.id.message_tracker)!!
    incognito = findViewById(R.id.incognito)!!
  }

  override fun setupSpotlight(
    spotlightData: SpotlightData,
    onSpotlightClickListener: OnSpotlightClickListener
  ) {
    setupSpotlight(
      R.string.premium_spotlight,
      R.string.premium_spotlight_description,
      spotlightData,
      onSpotlightClickListener
    )
  }

  fun setupMessageTracker() {
    messageTracker.setupSettingItem(
      SettingItemView.Companion.Builder(
        context
      ).apply {
        // The qualified context makes the text view use this panel's context explicitly inside the
        // builder's apply block.
        val additionalInfoView = AppCompatTextView(this@PremiumViewGroup.context).apply {
          setText(R.string.premium_message_tracker_extra)
          // setTextAppearance(int) was added in API 23, so older versions need the deprecated
          // overload that takes a Context.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(R.style.messageTrackerAdditionalInfoStyle)
          } else {
            @Suppress("DEPRECATION")
            setTextAppearance(this@PremiumViewGroup.context, R.style.messageTrackerAdditionalInfoStyle)
          }
        }
        // The extra-info text view is attached after the icon, header and description in the
        // builder chain.
        setSettingIcon(R.drawable.ic_message_tracker).setSettingHeader(R.string.premium_message_tracker)
          .setSettingDescription(R.string.premium_message_tracker_description)
          .setAdditionalInfoView(additionalInfoView)
      }
    )
  }
}
