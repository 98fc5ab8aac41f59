/*
 * Fills a three-row panel, where each row has a subtitle and an image, on the account cancel or
 * close screen. The rows come from the layout inflated in init, and every method finds them again
 * by id. fetchMatches shows the loader and requests matches with statuses NEW and OPENCOMM. On the
 * main thread it keeps at most three matches that have a thumbnail URL, then fills the rows either
 * from those matches or from stock names and drawables chosen by the session gender.
 * setupCloseView fills the same rows with fixed reasons and a checkbox image, so whichever method
 * writes last decides what is shown.
 */
package com.caldevik.settings.widget

import android.content.Context
import android.net.Uri
import android.support.v4.content.ContextCompat
import android.text.Html
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView

import com.caldevik.DaggerWrapper
import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.user.Gender
import com.caldevik.core.widget.HeartLoader
import com.caldevik.home.enums.MatchListFragmentTab
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.home.matches.dto.user.MatchStatus
import com.caldevik.module.photogallery.util.PhotoFactory
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File

import timber.log.Timber

class CancelAccountStartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs, -1) {

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the layout's children become children of this RelativeLayout,
        // and findViewById on this view can reach the loader and rows.
        inflater.inflate(R.layout.cancel_account_content, this, true)
    }

    fun fetchMatches() {
        findViewById<HeartLoader>(R.id.cancel_start_loader)!!.visibility = View.VISIBLE
        // This list of statuses is passed as the first argument of the request.
        val loadingSubject = ArrayList<MatchStatus>()
        loadingSubject.add(MatchStatus.NEW)
        loadingSubject.add(MatchStatus.OPENCOMM)
        DaggerWrapper.app().matchesRestService()
            .getMatchesObservable(loadingSubject, null, false, 0L, 3L, MatchListFragmentTab.NONE, false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                findViewById<HeartLoader>(R.id.cancel_start_loader)!!.visibility = View.GONE
                // If the response list is null, getMatchesWithPhotos returns an empty list, and
                // that leads to the fallback branch.
                val matches = getMatchesWithPhotos(it.data.matches)
                // Real data is used only when there are exactly three matches, so rows are never
                // mixed. For example, two usable matches still put placeholders in all three rows.
                if (matches.size == 3) {
                    // firstName can be null through the safe calls and is passed as a format
                    // argument. Html.fromHtml lets the string resource contain markup.
                    findViewById<TextView>(R.id.cancel_first_description)!!.text = Html.fromHtml(context.getString(R.string.cancel_account_first_subtitle, matches[0].matchedUser?.firstName))
                    findViewById<TextView>(R.id.cancel_second_description)!!.text = Html.fromHtml(context.getString(R.string.cancel_account_second_subtitle, matches[1].matchedUser?.firstName))
                    findViewById<TextView>(R.id.cancel_third_description)!!.text = Html.fromHtml(context.getString(R.string.cancel_account_third_subtitle, matches[2].matchedUser?.firstName))

                    // If a match has no icon URL, its image view keeps whatever the layout gave
                    // it.
                    matches[0].matchedUser?.photoIcon?.photoUrl?.let { setupToolbarContactInfo(it, findViewById(R.id.cancel_first_image)!!) }
                    matches[1].matchedUser?.photoIcon?.photoUrl?.let { setupToolbarContactInfo(it, findViewById(R.id.cancel_second_image)!!) }
                    matches[2].matchedUser?.photoIcon?.photoUrl?.let { setupToolbarContactInfo(it, findViewById(R.id.cancel_third_image)!!) }
                } else {
                    // Placeholder matches are of the opposite gender to the user
                    val isFemale = Gender.fromValue(CoreDagger.core().sessionPreferences().gender) == Gender.FEMALE
                    // Both branches overwrite every entry, so the null names and zero ids are
                    // never used.
                    val dummyNames = arrayOfNulls<String>(3)
                    val dummyImages = intArrayOf(0, 0, 0)
                    if (isFemale) {
                        dummyNames[0] = context.getString(R.string.cancel_account_default_malname_1)
                        dummyNames[1] = context.getString(R.string.cancel_account_default_malname_2)
                        dummyNames[2] = context.getString(R.string.cancel_account_default_malname_3)
                        dummyImages[0] = R.drawable.stock_male_1_cancel
                        dummyImages[1] = R.drawable.stock_male_2_cancel
                        dummyImages[2] = R.drawable.stock_male_3_cancel
                    } else {
                        dummyNames[0] = context.getString(R.string.cancel_account_default_femname_1)
                        dummyNames[1] = context.getString(R.string.cancel_account_default_femname_2)
                        dummyNames[2] = context.getString(R.string.cancel_account_default_femname_3)
                        dummyImages[0] = R.drawable.stock_female_1_cancel
                        dummyImages[1] = R.drawable.stock_female_2_cancel
                        dummyImages[2] = R.drawable.stock_female_3_cancel
                    }
                    findViewById<TextView>(R.id.cancel_first_description)!!.text = Html.fromHtml(context.getString(R.string.cancel_account_first_subtitle, dummyNames[0]))
                    findViewById<TextView>(R.id.cancel_second_description)!!.text = Html.fromHtml(context.getString(R.string.cancel_account_second_subtitle, dummyNames[1]))
                    findViewById<TextView>(R.id.cancel_third_description)!!.text = Html.fromHtml(context.getString(R.string.cancel_account_third_subtitle, dummyNames[2]))

                    findViewById<SimpleDraweeView>(R.id.cancel_first_image)!!.setImageResource(dummyImages[0])
                    findViewById<SimpleDraweeView>(R.id.cancel_second_image)!!.setImageResource(dummyImages[1])
                    findViewById<SimpleDraweeView>(R.id.cancel_third_image)!!.setImageResource(dummyImages[2])
                }
            }, {
                // On error the loader is hidden and the error is logged, and the rows keep their
                // inflated content.
                findViewById<HeartLoader>(R.id.cancel_start_loader)!!.visibility = View.GONE
                Timber.d(it)
            })
    }


    /**
     * Runs synchronously and needs no network, so the loader is hidden at once.
     */
    fun setupCloseView() {
        findViewById<HeartLoader>(R.id.cancel_start_loader)!!.visibility = View.GONE

        findViewById<TextView>(R.id.cancel_first_description)!!.text = Html.fromHtml(context.getString(R.string.close_account_reason_first))
        findViewById<TextView>(R.id.cancel_second_description)!!.text = Html.fromHtml(context.getString(R.string.close_account_reason_second))
        findViewById<TextView>(R.id.cancel_third_description)!!.text = Html.fromHtml(context.getString(R.string.close_account_reason_third))

        findViewById<SimpleDraweeView>(R.id.cancel_first_image)!!.setImageResource(R.drawable.close_checkbox)
        findViewById<SimpleDraweeView>(R.id.cancel_second_image)!!.setImageResource(R.drawable.close_checkbox)
        findViewById<SimpleDraweeView>(R.id.cancel_third_image)!!.setImageResource(R.drawable.close_checkbox)
    }

    /**
     * Sets a circular hierarchy with a silhouette placeholder and a 300 ms fade. The image request
     * waits for the pre-draw pass, when the view has been measured, so the request can be sized to
     * the view.
     */
    private fun setupToolbarContactInfo(photoUrl: String, draweeView: SimpleDraweeView) {
        try {
            val hierarchy = GenericDraweeHierarchyBuilder(resources)
                .setFadeDuration(300)
                .setRoundingParams(RoundingParams.asCircle())
                .setPlaceholderImage(ContextCompat.getDrawable(draweeView.context, CoreDagger.core().userFactory().matchSilhouetteId))
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .build()
            draweeView.hierarchy = hierarchy

            draweeView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself first, so it runs once for each call. Otherwise
                    // it would build a new controller on every frame.
                    draweeView.viewTreeObserver.removeOnPreDrawListener(this)

                    // The measured width sets the size of the decoded image request.
                    val px = draweeView.measuredWidth
                    val py = draweeView.measuredWidth

                    // The web-URL pattern separates remote from local sources. A URL matching the
                    // pattern is parsed as it is, and any other string is treated as a file path
                    // and turned into a file URI.
                    val photoUri =
                        if (Patterns.WEB_URL.matcher(photoUrl).matches()) {
                            Uri.parse(photoUrl)
                        } else {
                            Uri.fromFile(File(photoUrl))
                        }

                    val imageRequest = PhotoFactory.getImageRequestBuilder(photoUri, px, py).build()

                    // setOldController lets Fresco reuse the view's current controller instead of
                    // always making a new one.
                    val draweeController = Fresco.getDraweeControllerBuilderSupplier().get()
                        .setOldController(draweeView.controller)
                        .setImageRequest(imageRequest)
                        .build()

                    draweeView.controller = draweeController
                    // Returning true lets the current draw go ahead.
                    return true
                }
            })
        } catch (e: Exception) {
            // Only exceptions from setting up the hierarchy and listener reach this log. Anything
            // thrown inside onPreDraw happens later, outside this try.
            Timber.d(e.message)
        }
    }

    /**
     * Returns, in the original order, up to three matches whose thumbnail URL is present and not
     * blank. A null list gives an empty result. For example, [A without photo, B, C with a blank
     * URL, D, E, F] gives [B, D, E].
     */
    private fun getMatchesWithPhotos(matches: List<MatchItem>?): ArrayList<MatchItem> {
        val matchesWithPhotos = ArrayList<MatchItem>()

        matches?.let {
            // counter holds the free slots. It is checked before each match, so the loop stops
            // right after the third match is added.
            var counter = 3
            for (match in it) {
                if (counter == 0) {
                    break
                }

                match.matchedUser?.photoThumbnail?.photoUrl?.let {
                    if (it.isNotBlank()) {
                        matchesWithPhotos.add(match)
                        counter--
                    }
                }
            }
        }

        return matchesWithPhotos
    }
}
