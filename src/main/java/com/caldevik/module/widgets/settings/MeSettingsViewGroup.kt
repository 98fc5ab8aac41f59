/*
 * Settings panel that inflates its layout and offers one setup call per row. Each call attaches
 * the caller's click listener and then fills the row with an icon and a header through a
 * SettingItemView builder. The rows are independent, so the setup calls can come in any order.
 * Unlike the feature groups, these rows have no description, switch or click throttling, so every
 * tap reaches the listener.
 */
package com.caldevik.module.widgets.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.caldevik.module.widgets.R

class MeSettingsViewGroup @JvmOverloads constructor(
  context: Context?,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val incognito: SettingItemView
  private val matchPreferences: SettingItemView
  private val accountSettings: SettingItemView
  private val support: SettingItemView

  init {
    (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.me_settings_view_group, this)

    incognito = findViewById(R.id.incognito)!!
    matchPreferences = findViewById(R.id.match_preferences)!!
    accountSettings = findViewById(R.id.account_settings)!!
    support = findViewById(R.id.support)!!
  }

  /**
   * The listener is set on the whole row view, so a tap anywhere on the row triggers it.
   */
  fun setupMatchPreferences(onClickListener: OnClickListener) {
    matchPreferences.setOnClickListener(onClickListener)

    // Only an icon and a header are set, so the row shows no description or extra view.
    matchPreferences.setupSettingItem(
      SettingItemView.Companion.Builder(context).apply {
        setSettingIcon(R.drawable.ic_match_preferences).setSettingHeader(R.string.me_match_preferences_header)
      }
    )
  }

  fun setupAccountSettings(onClickListener: OnClickListener) {
    accountSettings.setOnClickListener(onClickListener)
    accountSettings.setupSettingItem(
      SettingItemView.Companion.Builder(context).apply {
        setSettingIcon(R.drawable.ic_account_settings).setSettingHeader(R.string.me_settings_header)
      }
    )
  }

  fun setupSupport(onClickListener: OnClickListener) {
    support.setOnClickListener(onClickListener)
    support.setupSettingItem(
      SettingItemView.Companion.Builder(
        context
      ).apply {
        setSettingIcon(R.drawable.ic_support).setSettingHeader(R.string.me_support_header)
      }
    )
  }
}
