/*
 * Base fragment for match preference screens that loads data in a fixed chain and then passes the
 * match settings to setupViews. After the view is created it fetches the list of values for the
 * session locale. It then checks the auth token and loads the recommendations, the user profile
 * and finally the match settings, each step starting inside the previous one's callback on the
 * main thread. Results are kept in lovs, recommendations and userProfile for subclasses to read in
 * setupViews. A failure at any step except the profile request shows the error screen.
 */
package com.caldevik.settings.match

import android.os.Bundle
import android.view.View

import com.caldevik.DaggerWrapper
import com.caldevik.core.config.dto.ListOfValuesResponse
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.font.TypefaceService
import com.caldevik.dto.settings.MatchSettingsResponse
import com.caldevik.dto.settings.Recommendation
import com.caldevik.editprofile.dto.UserProfileResponse
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView
import com.caldevik.settings.account.BaseAccountSettingsFragment
import com.google.gson.internal.LinkedTreeMap

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import timber.log.Timber

open class BaseMatchPreferenceFragment : BaseAccountSettingsFragment() {

    /**
     * Stays null unless set elsewhere; the safe call skips it while null, and it is made visible
     * once match settings load.
     */
    protected var dataContainer: View? = null

    /**
     * Stays null if the profile request fails, so overrides of setupViews must handle null.
     */
    protected var userProfile: UserProfileResponse? = null

    /**
     * Replaced by each list the recommendations request emits, and stays empty if that request
     * emits none.
     */
    protected var recommendations: List<Recommendation> = arrayListOf()

    /**
     * Assigned only when the list-of-values request succeeds, and every later step starts from
     * that success, so setupViews overrides can read it; reading it before then throws.
     */
    protected lateinit var lovs: LinkedTreeMap<String, ListOfValuesResponse>

    protected lateinit var preferenceContainer: MatchPreferenceContainer

    /**
     * Holds only the token-check subscription from loadUserProfile, and is disposed in onDestroy.
     */
    private val disposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val service = DaggerWrapper.app().persistentDataRestService()
        val preferences = CoreDagger.core().sessionPreferences()
        service.getListOfAllValues(preferences.locale)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                lovs = response.data
                // The loader is shown only after the list of values arrives, so a failure of that
                // request shows the error screen without a loader to hide.
                showLoader()
                loadUserProfile()
            }) {
                showError()
            }
    }

    override fun showError() {
        // Skipped once the fragment is detached or has no context, since the builder needs a
        // Context.
        if (!isDetached) {
            context?.let {
                val builder = ErrorDataScreenView.Companion.Builder(it).getDefaultBuilderLight(TypefaceService.INSTANCE.georgia)

                // Tapping the error screen's root only hides it; no request is retried.
                getErrorDataScreenView()?.let { errorScreenView ->
                    errorScreenView.setupView(builder,
                        object : BaseEmptyScreenView.OnRootClickListener {
                            override fun onClick() {
                                getErrorDataScreenView()?.visibility = View.GONE
                            }
                        })
                }
                getErrorDataScreenView()?.visibility = View.VISIBLE
            }
        }
    }

    // Loads the recommendations, then the user profile, then the match settings.
    private fun loadUserProfile() {

        // Every request below starts inside this success callback, so a failed token check stops
        // the whole chain.
        disposable.add(CoreDagger.core().sessionPreferences().checkAuthAccessToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val userService = CoreDagger.core().userService()

                // The profile request starts only when recommendations complete. If
                // recommendations fail, doOnComplete never fires, so match settings are never
                // loaded and the error screen is shown instead.
                userService.getRecommendations()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(Action {
                        DaggerWrapper.app().editProfileDataRestService().getUserData()
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError {
                                // The error consumer below still loads match settings on a failed
                                // profile request, leaving userProfile null.
                            }.subscribe(
                                Consumer { data ->
                                    userProfile = data.data
                                    getMatchSettings()
                                },
                                Consumer { error ->
                                    Timber.d(error)
                                    getMatchSettings()
                                }
                            )
                    }).subscribe(
                        Consumer { data -> recommendations = data },
                        Consumer { error ->
                            Timber.d(error)
                            hideLoader()
                            showError()
                        }
                    )

            }, { error ->
                this.hideLoader()
                showError()
                Timber.e(error, "Error getting the auth token from the AccountManager")
            })
        )
    }

    override fun showLoader() {
        super.showLoader()
        getHeartLoader()?.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        super.hideLoader()
        getHeartLoader()?.visibility = View.GONE
    }

    /**
     * Called from both profile outcomes, so match settings load whether or not userProfile was
     * set.
     */
    internal fun getMatchSettings() {
        DaggerWrapper.app().userObservableDataService().getMatchSettings()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoader()
                dataContainer?.visibility = View.VISIBLE
                // By now lovs and recommendations are set, so setupViews overrides can use them.
                setupViews(it)
            }) {
                hideLoader()
                showError()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    /**
     * Empty hook that runs on the main thread once match settings arrive; subclasses override it
     * to fill their views.
     */
    open fun setupViews(response: MatchSettingsResponse) {}
}
