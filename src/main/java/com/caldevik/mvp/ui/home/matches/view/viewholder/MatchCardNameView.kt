/*
 * Shows a match card's name row: the first name, an age-and-location line, and one action control
 * chosen from a favorite button, a smile button or a lock icon. setupData drives everything in
 * order. It sets the text first, then a feature flag picks smile or favorite. The match's locked
 * state then overrides that choice, hiding both buttons and showing the lock. Finally, the text
 * colors are grayed when the match is locked.
 */
package com.caldevik.mvp.ui.home.matches.view.viewholder

import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.caldevik.DaggerWrapper
import com.caldevik.R
import com.caldevik.config.util.AppFeatureFlag
import com.caldevik.dto.favorites.FavoriteReferrer
import com.caldevik.home.enums.MatchListFragmentTab
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.mvp.ui.favorites.widget.FavoriteCTAView
import com.caldevik.mvp.ui.favorites.widget.SmileCTAView

class MatchCardNameView @JvmOverloads constructor(context : Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.match_card_name_view, this)
    }

    /**
     * matchItem.matchDetail must be non-null, and matchedUser must be too when the smile flag is
     * on, since both are dereferenced with !!.
     */
    fun setupData(matchItem: MatchItem, position: Int, lifecycle: Lifecycle) {
        setUserName(matchItem.matchFirstName)
        val matchedUser = matchItem.matchedUser
        // With no matched user, the age and location line is not set here and keeps its previous
        // text.
        matchedUser?.run {
            setUserAgeLocation(age, city, stateCode)
        }

        if (AppFeatureFlag.isMyMatchesSmile()) {
            // While smile is in use, the favorite button is made non-clickable as well as hidden;
            // the else branch makes it clickable again.
            findViewById<FavoriteCTAView>(R.id.favorite_cta)!!.setClickable(false, position)
            findViewById<FavoriteCTAView>(R.id.favorite_cta)!!.visibility = View.GONE
            findViewById<SmileCTAView>(R.id.smile_cta)!!.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.locked)!!.visibility = View.GONE
            findViewById<SmileCTAView>(R.id.smile_cta)!!.setMatchData(matchItem, matchItem.matchedUser!!.encryptedUserId, lifecycle)
        } else {
            findViewById<FavoriteCTAView>(R.id.favorite_cta)!!.setClickable(true, position)
            findViewById<SmileCTAView>(R.id.smile_cta)!!.visibility = View.GONE
            findViewById<FavoriteCTAView>(R.id.favorite_cta)!!.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.locked)!!.visibility = View.GONE
            findViewById<FavoriteCTAView>(R.id.favorite_cta)!!.setupFavoriteState(matchItem.matchDetail!!.id,
                    matchItem.matchDetail!!.favoriteDetail,
                    FavoriteReferrer.MATCHES_LIST,
                    MatchListFragmentTab.TODAY)
        }

        // This check runs after the flag branch, so a locked match always ends with both buttons
        // hidden and the lock icon visible, whichever control the flag picked.
        if (matchItem.matchDetail!!.locked) {
            findViewById<FavoriteCTAView>(R.id.favorite_cta)!!.visibility = View.GONE
            findViewById<SmileCTAView>(R.id.smile_cta)!!.visibility = View.GONE
            findViewById<ImageView>(R.id.locked)!!.visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.locked)!!.visibility = View.GONE
        }

        setTextColorLockedState(matchItem.matchDetail!!.locked)
    }

    private fun setUserName(name: String?) {
        val userName = findViewById<TextView>(R.id.user_name)!!
        userName.text = name
    }

    private fun setUserAgeLocation(age: Int?, city: String?,
                                   stateCode: String?) {
        val matchProfileFactory = DaggerWrapper.app().matchProfileFactory()
        val ageLocation = matchProfileFactory
                .getUserAgeCityStateSpannable(resources, age ?: 0, city, stateCode)
        val userAgeLocation = findViewById<TextView>(R.id.user_age_location)!!
        userAgeLocation.text =  ageLocation
    }

    /**
     * Both text views turn lighter gray when locked and use the normal card colors otherwise. Each
     * color is set on every call, so calling again with the other state switches the colors back.
     */
    private fun setTextColorLockedState(locked: Boolean) {
        val backgroundNameColor = if (locked) R.color.lighter_gray else R.color.card_user_name_color
        val backgroundAgeLocationColor = if (locked) R.color.lighter_gray else R.color.card_user_age_location_color
        val user_name_textColor = ContextCompat.getColor(findViewById<TextView>(R.id.user_name)!!.context, backgroundNameColor)
        val user_age_location_textColor = ContextCompat.getColor(findViewById<TextView>(R.id.user_name)!!.context, backgroundAgeLocationColor)
        findViewById<TextView>(R.id.user_name)!!.setTextColor(user_name_textColor)
        findViewById<TextView>(R.id.user_age_location)!!.setTextColor(user_age_location_textColor)
    }
}
