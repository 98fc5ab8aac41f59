/*
 * Shows a profile as a list whose header row holds a photo gallery pager, and slides the profile
 * name in and out of the action bar as the user scrolls past that header. The host must implement
 * OnErrorListener. The host is also cast to ProfilePreviewActivity, and most methods dereference
 * it with `!!`. The fragment registers on the event bus in onStart and unregisters in onStop, so
 * its tagged subscribers only run while it is started. A data-ready event installs the scroll
 * listener, network errors hide the list and show the host's error, and retry restores the list
 * and asks the details adapter to reload.
 */
package com.caldevik.editprofile

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.support.v7.app.ActionBar
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Toast

import com.caldevik.DaggerWrapper
import com.caldevik.CaldeVikApplication
import com.caldevik.R
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.eventbus.EventMessageSink
import com.caldevik.core.eventbus.message.EventSinkMessage
import com.caldevik.core.eventbus.message.StringMessage
import com.caldevik.core.font.FontCatalog
import com.caldevik.core.font.TypefaceService
import com.caldevik.core.photo.CustomViewPager
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.core.util.ActionBarAnimationUtil
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.widget.HeartLoader
import com.caldevik.core.widget.event.DialogInfoMessage
import com.caldevik.core.widget.event.EventNetworkRetry
import com.caldevik.editprofile.event.HandleToolbarTitle
import com.caldevik.editprofile.network.event.EventDataReady
import com.caldevik.editprofile.network.event.EventStateChange
import com.caldevik.editprofile.network.model.ProfileModel
import com.caldevik.editprofile.widget.PreviewButton
import com.caldevik.home.matches.dto.photo.UserPhotoDataResponse
import com.caldevik.retrofit2.rxlifecycle.ObservableFragment
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

import timber.log.Timber

/**
 * User profile preview details and gallery will be shown here.
 *
 */
class ProfilePreviewFragment : ObservableFragment() {

    private var georgiaTypeFace: Typeface? = null
    private var profileGalleryViewPager: CustomViewPager? = null
    private var profileGalleryPagerAdapter: UserProfileGalleryAdapter? = null
    private var profileDetailsAdapter: UserProfileDetailsAdapter? = null
    /**
     * Set in onAttach only when the context is a ProfilePreviewActivity; otherwise it stays null
     * and the `!!` uses below throw.
     */
    private var activity: ProfilePreviewActivity? = null
    /**
     * Holds messages from consumeMessage until they are drained, which happens right after each
     * add.
     */
    private val eventMessageSink = EventMessageSink()
    private var onErrorListener: OnErrorListener? = null

    /**
     * Whether the profile name is currently shown in the action bar. The scroll listener seeds it
     * from the custom view's visibility, onScroll flips it, and handleToolbarTitle reads it.
     */
    private var profileShowing: Boolean = false

    //profile camera views
    private var cameraContainer: LinearLayout? = null
    private var imgCamera: ImageView? = null
    private var slideDown: Animation? = null
    private var slideUp: Animation?=null
    /**
     * Set in onCreate and cleared by the first data-ready event, so the impression is tracked once
     * per fragment instance; because the instance is retained, a rotation does not reset it.
     */
    private var isFirstLoad :Boolean=false

    val supportActionBar: ActionBar?
        get() {
            // When the host was never set, `activity!!` throws NullPointerException; it is caught
            // and logged here, so callers get null instead of a crash.
            return try {
                activity!!.supportActionBar
            } catch (e: NullPointerException) {
                Timber.d(e, e.message)
                null
            }

        }

    override fun onAttach(context: Context?) {
        super.onAttach(context)

        // Fails fast at attach time so that showError and hideError always have a receiver later.
        if (context !is OnErrorListener) {
            throw RuntimeException(
                "Parent activity must implement {OnErrorListener} " +
                        "interface, so it can handle important events."
            )
        }
        onErrorListener = context

        // A failed cast is only logged, leaving activity null while onErrorListener is already
        // set.
        try {
            activity = context as ProfilePreviewActivity
        } catch (e: ClassCastException) {
            Timber.d(e, e.message)
        }

        // Both animations are reloaded on every attach from the application context, so they do
        // not hold on to the activity.
        slideUp = AnimationUtils.loadAnimation(CaldeVikApplication.get(), R.anim.topbar_slide_up)
        slideDown = AnimationUtils.loadAnimation(CaldeVikApplication.get(), R.anim.topbar_slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance survives configuration changes: onCreate runs once, while onAttach,
        // onCreateView and onViewCreated run again for each new host.
        setRetainInstance(true)
        this.georgiaTypeFace = TypefaceService.get(CaldeVikApplication.get(), FontCatalog.GEORGIA)
        isFirstLoad=true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Injection runs on every view creation, including after a configuration change, since the
        // instance is retained.
        DaggerWrapper.app().inject(this)
        FlurryTracker.setTracker("userprofile.access", true)

        val view = inflater.inflate(R.layout.user_profile_preview, container, false)
        setHasOptionsMenu(true)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header is inflated without a parent and added to the list as header view, so the
        // gallery scrolls with the details and always sits at list position 0.
        val viewPagerHeaderItem = View.inflate(activity, R.layout.profile_preview_viewpager_header, null)
        profileGalleryViewPager = viewPagerHeaderItem.findViewById<View>(R.id.user_profile_gallery_viewpager) as CustomViewPager
        cameraContainer = viewPagerHeaderItem.findViewById<View>(R.id.profile_cta_button_container) as LinearLayout
        imgCamera = viewPagerHeaderItem.findViewById<View>(R.id.profile_img_camera) as ImageView
        // The screen starts with the name hidden; the scroll listener later decides whether to
        // show it.
        ActionBarAnimationUtil.hideProfileNameInActionBar(supportActionBar, slideUp, true)
        profileGalleryPagerAdapter = UserProfileGalleryAdapter(activity as AppCompatActivity)
        profileGalleryViewPager?.adapter = profileGalleryPagerAdapter

        profileDetailsAdapter = UserProfileDetailsAdapter(
            activity,
            this
        )
        // The header is added before the adapter is set because older ListView versions reject
        // addHeaderView after setAdapter.
        getView()!!.findViewById<ListView>(R.id.user_profile_details_listview)!!.addHeaderView(viewPagerHeaderItem)
        (getView()!!.findViewById<View>(R.id.user_profile_details_listview) as ListView).adapter = profileDetailsAdapter
    }

    //region eventbus subscribers
    @Subscribe(tags = [Tag("profileAllDataReadyEventBusTag")])
    fun onUserProfileDataReady(event: EventDataReady<ProfileModel>) {
        //this is to make sure its first load of edit profile.
        if(isFirstLoad) {
            isFirstLoad=false
            FlurryTracker.setTracker("ProfileEdit_Impression", false)
        }

        // The bus may deliver on another thread, so the listener is set on the UI thread. Each
        // data-ready event builds a new listener, which re-seeds profileShowing from the current
        // action bar state.
        activity!!.runOnUiThread( object :Runnable{
            override fun run() {
                val listView = view!!.findViewById<View>(R.id.user_profile_details_listview) as ListView
                listView.setOnScrollListener(OnProfileScrollListener())
            }
        })

    }

    override fun onStart() {
        super.onStart()
        try {
            // Registration errors, such as registering twice, are only logged, so the adapter
            // still starts.
            EventBus.getBus().register(this)
        } catch (e: Exception) {
            Timber.d(e.message)
        }

        profileDetailsAdapter!!.onStart()
    }

    override fun onResume() {
        super.onResume()
        //to dismiss the keyboard from any focused field
        DeviceUtils.hideSoftKeyboard(activity, activity!!.currentFocus)
    }

    override fun onStop() {
        super.onStop()
        try {
            // Unregistering stops bus callbacks while the view is not visible. The loader is then
            // hidden so no spinner outlives the screen.
            EventBus.getBus().unregister(this)
        } catch (e: Exception) {
            Timber.d(e.message)
        }

        EventBus.getBus().post(HeartLoader.LoaderState.GONE)

        profileDetailsAdapter!!.onStop()
    }

    //endregion

    fun consumeMessage(eventSinkMessage: EventSinkMessage<StringMessage>) {
        // Each message is drained straight away, so the sink never holds more than what arrives
        // between an add and its drain.
        addToEventMessageSink(eventSinkMessage)
        drainEventMessageSink()
    }

    protected fun addToEventMessageSink(eventSinkMessage: EventSinkMessage<StringMessage>) {
        eventMessageSink.add(eventSinkMessage)
    }

    /**
     * Only draining is synchronized; concurrent callers can add at the same time, but they drain
     * one at a time.
     */
    @Synchronized
    protected fun drainEventMessageSink() {
        eventMessageSink.drain()
    }

    fun updatePhotos(userProfilePicture: UserPhotoDataResponse) {
        val userPhotoDataList = userProfilePicture.userPhotoDataList

        // The camera call-to-action shows only when there are no photos: a null or empty list
        // gives VISIBLE, and one or more photos give GONE.
        if (userPhotoDataList != null && !userPhotoDataList.isEmpty()) {
            cameraContainer?.visibility = View.GONE
        } else {
            cameraContainer?.visibility = View.VISIBLE
        }

        // The gallery is filled and made visible in every case, and the loader is hidden, because
        // photo delivery ends the load.
        profileGalleryPagerAdapter?.addAllProfilePhotos(userProfilePicture, true)
        profileGalleryViewPager?.visibility = View.VISIBLE
        EventBus.getBus().post(HeartLoader.LoaderState.GONE)
    }

    /** The preview/edit/save button of this screen, kept by its activity (the modes go there). */
    val previewButton: PreviewButton
        get() = activity!!.previewButton

    //listens for the preview button toggle
    @Subscribe(tags = [Tag(EVENT_BUS_PREVIEW_BUTTON_TAG)])
    fun togglePreviewButton(previewMode: PreviewButton.PreviewMode?) {
        // Toggles are ignored while the heart loader is visible, so edit mode cannot change during
        // a load; a null mode is also ignored.
        if (!activity!!.isHeartLoaderVisible && previewMode != null) {
            profileDetailsAdapter!!.toggleEditMode()
        }
    }

     fun goToEditFragment(args: Bundle) {
        // Offline, the user only gets a toast and stays on this screen; online, the name is hidden
        // before the activity switches to the edit field.
        if(!DeviceUtils.isNetworkAvailable()) {
            Toast.makeText(activity, R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show()
        }else{
            ActionBarAnimationUtil.hideProfileNameInActionBar(supportActionBar, slideUp, true);
            activity!!.switchToEditField(args)
        }
    }

    //region eventbus data_state_error subscribers

    @Subscribe(tags = [Tag("profileNetworkErrorEventBusTag")])
    fun onDataNetworkError(eventNetworkError: EventStateChange<Throwable>) {
        // The list is hidden so only the host's error view remains; onNetworkRetry reverses each
        // of these steps.
        onErrorListener?.showError()
        EventBus.getBus().post(HeartLoader.LoaderState.GONE)
        view!!.findViewById<ListView>(R.id.user_profile_details_listview)!!.visibility = View.GONE
    }

    //endregion

    @Subscribe(tags = [Tag("profileSaveSuccessFulEventBusTag")])
    fun onSaveSuccessful(eventSaveSuccessful: EventStateChange<Runnable>) {
        EventBus.getBus().post(HeartLoader.LoaderState.GONE)
        // After a save, the edit field fragments are told to reload their values.
        EventBus.getBus().post("refreshFieldsEventBusTag", ProfileEditFieldFragment.ResetFieldsCaller.REFRESH)
    }

    @Subscribe(tags = [Tag("profileSaveFailedEventBusTag")])
    fun onSaveFailed(eventSaveFailed: EventStateChange<Throwable>) {
        // Logs the failure with its throwable, then hides the loader and asks for an error dialog
        // under the saving-error tag.
        Timber.d(eventSaveFailed.stateData, eventSaveFailed.stateData.message, "failed to update")
        EventBus.getBus().post(HeartLoader.LoaderState.GONE)
        val message = DialogInfoMessage(R.string.oops, R.string.edit_fragment_save_error, R.string.ok)
        EventBus.getBus().post("eventBusSavingErrorTag", message)
    }

    @Subscribe(tags = [Tag("networkRetryEventBusTag")])
    fun onNetworkRetry(eventNetworkRetry: EventNetworkRetry) {
        // Shows the loader, clears the error, shows the list again, then has the adapter reload
        // its data.
        EventBus.getBus().post(HeartLoader.LoaderState.LOADING)
        onErrorListener?.hideError()
        view!!.findViewById<ListView>(R.id.user_profile_details_listview)!!.visibility = View.VISIBLE
        profileDetailsAdapter!!.onRetry()
    }

    @Subscribe(tags = [Tag("handleToolbarTitle")])
    fun handleToolbarTitle(HandleToolbarTitle: HandleToolbarTitle?) {
        try {
            // The name is only re-shown when it is already meant to be visible, so this request
            // never brings the name in while the header is still on screen.
            if (HandleToolbarTitle != null && profileShowing) {
                val actionBar = supportActionBar
                ActionBarAnimationUtil.showProfileNameInActionBar(actionBar, profileDetailsAdapter!!.userProfileResponse, slideDown, true)
            }
        } catch (e: NullPointerException) {
            Timber.d(e,e.message)
        }
    }

    interface OnErrorListener {

        fun showError()

        fun hideError()

    }

    /**
     * Drives profileShowing from the list position; it is created only after the profile data is
     * ready.
     */
    private inner class OnProfileScrollListener: AbsListView.OnScrollListener {
        private val customView: View?

        init{
            val actionBar = supportActionBar
            customView = actionBar!!.customView
            // Seeding from the custom view's visibility means the first onScroll animates only on
            // a real change, not on a state the bar already has.
            profileShowing = customView?.visibility == View.VISIBLE
        }

        override fun onScroll(
            view: AbsListView ,
            firstVisibleItem: Int,
            visibleItemCount: Int,
            totalItemCount: Int
        ) {
            // With fewer than two items the list holds at most the header, so there is nothing to
            // scroll past.
            if (totalItemCount < 2) return

            // Position 0 is the gallery header. For example, firstVisibleItem 0 means the header
            // is in view and the name should be hidden, while 1 or more means it has scrolled off
            // and the name should show.
            val showProfileName = firstVisibleItem >= 1

            // The name is animated only when the wanted state differs from the current one, so
            // scroll frames that keep the same state do nothing.
            if (showProfileName != profileShowing) {
                try {
                    if (!profileShowing) {
                        val actionBar = supportActionBar
                        ActionBarAnimationUtil.showProfileNameInActionBar(actionBar, profileDetailsAdapter!!.userProfileResponse, slideDown, true)
                        profileShowing = true
                    } else {
                        ActionBarAnimationUtil.hideProfileNameInActionBar(supportActionBar, slideUp, true)
                        profileShowing = false
                    }
                } catch (e: NullPointerException) {
                    Timber.d("error while animating the actionbar")
                }

            }
        }

        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {

        }

    }

    companion object {

        /**
         * Event bus tag for preview button toggle events
         */
        const val EVENT_BUS_PREVIEW_BUTTON_TAG = "ProfilePreviewFragment.eventBusTag"

        /**
         * Uses the fully qualified class name, which is unique to this fragment.
         */
        val TAG = ProfilePreviewFragment::class.java.name
    }

}
