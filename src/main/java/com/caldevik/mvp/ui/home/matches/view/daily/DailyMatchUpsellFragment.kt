package com.caldevik.mvp.ui.home.matches.view.daily

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.caldevik.R
import com.caldevik.core.factory.IntentFactory
import com.caldevik.core.util.PurchaseReason

/**
 * The upsell page of the daily matches pager (MatchItemType.DAILY_UPSELL, second in the list of a
 * non-subscriber): one button that opens billing for the matches.
 */
class DailyMatchUpsellFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = FrameLayout(inflater.context)
        val upgrade = Button(inflater.context)
        upgrade.setText(R.string.account_settings_billing_upgrade_now)
        upgrade.setOnClickListener {
            startActivity(IntentFactory.INSTANCE.getBillingIntent(PurchaseReason.MY_MATCHES.value, null, null))
        }
        root.addView(upgrade, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return root
    }

    companion object {
        fun newInstance(): DailyMatchUpsellFragment {
            return DailyMatchUpsellFragment()
        }
    }
}
