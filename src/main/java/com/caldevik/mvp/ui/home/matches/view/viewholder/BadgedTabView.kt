/*
 * A tab that shows a label from a string resource and a count badge. `updateBadgeCount` stores the
 * count and shows the badge only for counts of 1 or more, displaying "99+" above 99.
 * `badgeClicked` maps the tab's label to a badge type, hides the badge, and asks the REST service
 * to reset that type. After the reset it refetches all badges and passes the matching count back
 * through `updateBadgeCount`. Both network results are observed on the main thread.
 */
package com.caldevik.mvp.ui.home.matches.view.viewholder

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.caldevik.DaggerWrapper
import com.caldevik.R

import io.reactivex.android.schedulers.AndroidSchedulers

class BadgedTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    private val stringResourceId: Int) : RelativeLayout(context, attrs, defStyleAttr) {
  /**
   * Last value given to `updateBadgeCount`; `badgeClicked` does nothing unless it is positive.
   */
  private var count = 0
  private val MAX_COUNT_VALUE = "99+"

  init {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    inflater.inflate(R.layout.match_list_badged_tab, this)
    val tabTextView = findViewById<View>(R.id.tab_text) as TextView
    tabTextView.setText(stringResourceId)
  }

  fun updateBadgeCount(count: Int) {
    this.count = count
    val textView = findViewById<View>(R.id.badged_tab) as TextView
    // For example, 120 shows "99+" and 42 goes through `getFormattedString`.
    if (count > 99)
      textView.text = MAX_COUNT_VALUE
    else
      textView.text = getFormattedString(count)
    (findViewById<View>(R.id.badged_tab) as TextView).visibility = View.GONE
    (findViewById<View>(R.id.badged_tab) as TextView).visibility = if (count >= 1) View.VISIBLE else View.GONE
  }

  fun badgeClicked() {
    // Only the two labels below map to a badge type; on any other tab `badgeType` stays null and a
    // click does nothing.
    var badgeType: String? = null
    if (stringResourceId == R.string.favorited_me)
      badgeType = "favorite.favoritedme"
    else if (stringResourceId == R.string.mutual_favorites)
      badgeType = "favorite.mutualfavorite"

    if (count > 0 && !TextUtils.isEmpty(badgeType)) {
      (findViewById<View>(R.id.badged_tab) as TextView).visibility = View.GONE
      val resetBadgeCountObservable = DaggerWrapper.app().matchesRestService().resetBadgeByType(badgeType)
      resetBadgeCountObservable.observeOn(AndroidSchedulers.mainThread())
          .subscribe({ data ->
            (findViewById<View>(R.id.badged_tab) as TextView).visibility = View.GONE

            val badgesCountObservable = DaggerWrapper.app().matchesRestService().getAllBadges(true)
            badgesCountObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                  val matchedBadges = data.data.allBadges.filter { badge -> badge.type.equals(badgeType,true) }
                  for (matchedBadge in matchedBadges) {
                    if (matchedBadge.type.equals(badgeType, true))
                      // Each match calls `updateBadgeCount`, so with several matches the last one
                      // sets the count.
                      updateBadgeCount(matchedBadge.newCount)
                  }
                },
                    { error -> error.printStackTrace() })
          },
              { error ->
                (findViewById<View>(R.id.badged_tab) as TextView).setVisibility(View.GONE)
              }
          )
    }

  }

  private fun getFormattedString(count: Int): String {
    val numberBadge: String
    // The remainder picks the resource: 7 or 23 use `large_number_badge`, while 0, 10 or 20 use
    // `small_number_badge`.
    if (count % 10 > 0) {
      numberBadge = resources.getString(R.string.large_number_badge, count.toString())
    } else {
      numberBadge = resources.getString(R.string.small_number_badge, count.toString());
    }
    return numberBadge
  }
}
