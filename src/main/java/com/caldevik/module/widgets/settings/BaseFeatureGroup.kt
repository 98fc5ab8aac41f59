/*
 * Base for settings panels that show a spotlight row and an incognito row, both SettingItemViews
 * that a subclass must assign from its own layout before any setup call. setupIncognito either
 * hides the incognito row or fills it with a switch and makes clicks flip that switch.
 * setupSpotlight fills the spotlight row and forwards clicks to a listener along with the
 * spotlight data. Clicks on both rows are throttled and handled on the main thread, so a burst of
 * taps counts once per three seconds.
 */
package com.caldevik.module.widgets.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout

import com.caldevik.module.widgets.R
import com.caldevik.module.widgets.settings.SpotlightInfoView.OnSpotlightClickListener
import com.caldevik.module.widgets.settings.util.IncognitoSettings
import com.caldevik.module.widgets.settings.util.SpotlightData
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

abstract class BaseFeatureGroup @JvmOverloads constructor(
  context: Context?,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
  IncognitoSettings {

  /**
   * Both rows are lateinit, so reading either one before a subclass's init assigns it throws
   * UninitializedPropertyAccessException.
   */
  protected lateinit var spotlight: SettingItemView
  protected lateinit var incognito: SettingItemView

  /**
   * Subclasses implement this by passing their own header and description strings to the protected
   * overload below.
   */
  abstract fun setupSpotlight(
    spotlightData: SpotlightData,
    onSpotlightClickListener: OnSpotlightClickListener
  )

  override fun setupIncognito(
    isIncognitoAvailable: Boolean,
    isIncognitoChecked: Boolean,
    onCheckedChangeListener: CompoundButton.OnCheckedChangeListener
  ) {
    if (isIncognitoAvailable) {
      incognito.visibility = View.VISIBLE
      incognito.setupSettingItem(
        SettingItemView.Companion.Builder(context).apply {
          setSettingIcon(R.drawable.ic_incognito_blue)
            .setSettingHeader(R.string.me_incognito_header)
            .setSettingDescription(R.string.me_incognito_subheader)
            .enableSwitch(isIncognitoChecked, onCheckedChangeListener)
        }
      )

      // Each click sets the switch to the negation of its current state. throttleFirst passes the
      // first click and drops the rest for 3 seconds, so taps at 0 s, 1 s and 3.5 s flip the
      // switch twice.
      RxView.clicks(incognito)
        .throttleFirst(
          3,
          TimeUnit.SECONDS
        )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          updateIncognito(this@BaseFeatureGroup.isIncognitoChecked().not())
        }
    } else {
      // GONE hides the row and also removes its space from the layout.
      incognito.visibility = View.GONE
    }
  }

  override fun updateIncognito(isChecked: Boolean) {
    incognito.updateSwitch(isChecked)
  }

  override fun isIncognitoChecked(): Boolean {
    return incognito.isChecked
  }

  protected fun setupSpotlight(
    headerId: Int,
    subHeaderId: Int,
    spotlightData: SpotlightData,
    onSpotlightClickListener: OnSpotlightClickListener
  ) {

    // The info view is built from the data first so that it can be attached below as the row's
    // additional view.
    val spotlightInfoView = SpotlightInfoView(context).apply {
      setupSpotlightInfo(spotlightData)
    }

    // Each click delivers the spotlightData captured by this call to the listener.
    RxView.clicks(spotlight)
      .throttleFirst(
        3,
        TimeUnit.SECONDS
      )
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        onSpotlightClickListener.onSpotlightClick(spotlightData)
      }

    spotlight.setupSettingItem(
      SettingItemView.Companion.Builder(
        context
      ).apply {
        setSettingIcon(R.drawable.ic_spotlight)
          .setSettingHeader(headerId)
          .setSettingDescription(subHeaderId)
          .setAdditionalInfoView(
            spotlightInfoView
          )
      }
    )
  }
}
