/*
 * Shows suggestion profiles in a swipeable ViewPager, opened at the suggestion whose chiffre came
 * in the launch intent. After Dagger injection, the adapter is built from the view model's current
 * listing and updated each time that listing changes. Page-selected events drive selectPage, which
 * updates the view model, contact, title and result intent. Contact lookups read the adapter's
 * suggestions at the pager's current item, and an empty listing closes the activity.
 */
package de.bravivan.messenger.app.profile.pager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.caldevik.R
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.app.profile.ProfileActivity
import de.bravivan.messenger.app.profile.ProfilePageFragment
import de.bravivan.messenger.communication.core.rights.domain.model.CommunicationRights
import de.bravivan.messenger.model.Contact
import de.bravivan.messenger.model.Suggestion
import domain.Onboarding
import domain.ProfileRepository
import java.util.ArrayList
import javax.inject.Inject
import listing.Listing
import listing.ListingState
import navigation.Navigator
import paging.DaggerProfilePagerComponent
import paging.PageSelectedEvent
import paging.PagerEventListener
import paging.ProfilePageTransformer
import paging.ScrollStateEvent
import partner.PartnerType
import profilepager.ProfilePagerCallback
import profilepager.ProfilePagerViewModel
import profilepager.ProfilePagerViewModelFactory

class ProfilePagerActivity : ProfileActivity(), ProfilePagerCallback {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var onboarding: Onboarding

    @Inject
    lateinit var profilePagerViewModelFactory: ProfilePagerViewModelFactory

    /**
     * Created lazily with the injected factory, so it must not be read before inject runs in
     * onCreate.
     */
    private val viewModel: ProfilePagerViewModel by viewModels { profilePagerViewModelFactory }
    private lateinit var viewPager: ViewPager
    private lateinit var adapter: ProfilePagerAdapter
    private var startIndex: Int = 0
    /**
     * Profile state LiveData objects already observed from the message menu item; they are
     * compared by identity, so repeated clicks observe each state at most once.
     */
    private val observedProfileStates = ArrayList<Any>()

    private val currentProfileFragment: ProfilePageFragment?
        get() {
            return (adapter.getFragment(viewPager.currentItem) as? ProfilePageFragment)
        }

    private val onItemClickListener: View.OnClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.menu_item_message -> {
                val fragment = currentProfileFragment
                if (fragment != null) {
                    val profileState = fragment.profileViewModel?.profileState
                    if (profileState != null && observedProfileStates.none { it === profileState }) {
                        observedProfileStates.add(profileState)
                        profileState.observe(this@ProfilePagerActivity) { state -> onProfileStateChanged(state) }
                    }
                    fragment.onMessageClicked()
                }
            }

            else -> menuClickListener.onClick(v)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The partner type from the intent is passed into the Dagger component, which then injects
        // this activity; the nullable cast allows the extra to be absent.
        val partnerType = intent.getSerializableExtra("partnerType") as PartnerType?

        DaggerProfilePagerComponent.builder()
                .userScopeComponent((application as MessengerApp).userScopeComponent)
                .partnerType(partnerType)
                .build()
                .inject(this)

        // Injection above must run first, because setupAdapter reads the view model, which needs
        // the injected factory.
        setupAdapter()
        observeListing()
        titleView = findViewById<TextView>(R.id.textView_title)
        viewPager = findViewById(R.id.viewpager) as ViewPager
        viewPager.setOffscreenPageLimit(2)
        viewPager.setPageTransformer(true, ProfilePageTransformer())

        // The listener is added to the pager and republishes its callbacks as LiveData events,
        // observed with this activity as lifecycle owner.
        with(PagerEventListener()) {
            scrollStateEvents.observe(this@ProfilePagerActivity) { event -> onRefreshEvent(this@ProfilePagerActivity, event) }
            pageSelectedEvents.observe(this@ProfilePagerActivity) { event -> onPageChangeEvent(this@ProfilePagerActivity, event) }
            viewPager.addOnPageChangeListener(this)
        }

        viewPager.adapter = adapter

        viewModel.setCallback(this)
        viewModel.start()
    }

    private fun setupAdapter() {
        // Uses only the listing value present at creation; with none, the adapter starts empty and
        // is told there is no more data to load.
        val listing = viewModel.listing.value
        val list = ArrayList<Suggestion>()
        var listingState: ListingState = ListingState.REACHED_DATA_END

        if (listing != null) {
            list.addAll(listing.value)
            listingState = listing.listingState
            startIndex = findChiffreIndex(list)
        }

        // maxPages is Int.MAX_VALUE when the intent has no int_maxPages extra; the last argument
        // tells the adapter whether more items can be loaded.
        adapter = ProfilePagerAdapter(
            supportFragmentManager,
            viewModel.pagerConfig,
            list,
            intent.getIntExtra("int_maxPages", Int.MAX_VALUE),
            listingState == ListingState.CAN_LOAD_MORE
        )
    }

    /**
     * Returns the first index whose chiffre equals the intent's chiffre, or 0 when none matches;
     * for example, chiffres a, b, c with intent chiffre b gives 1.
     */
    private fun findChiffreIndex(list: List<Suggestion>): Int {
        val chiffre = intent.getStringExtra("chiffre")
        var index = 0
        var found = false
        var i = 0

        while (i < list.size && !found) {
            val item = list.get(i)

            if (item.getChiffre() == chiffre) {
                index = i
                found = true
            }

            i++
        }

        return index
    }

    private fun observeListing() {
        this.viewModel.listing.observe(this) { listing -> onListingChanged(this@ProfilePagerActivity, listing) }
    }

    private fun onListingChanged(activity: ProfilePagerActivity, listing: Listing<Suggestion>?) {
        // A null or empty listing ends the activity with result code 1234.
        if (listing == null || listing.size == 0) {
            activity.setResult(1234, Intent())
            activity.finish()
        } else {
            // The adapter update is posted to the pager's message queue, so it runs after this
            // observer callback has returned.
            activity.viewPager.post { updateAdapter(activity, listing) }
        }
    }

    private fun updateAdapter(activity: ProfilePagerActivity, listing: Listing<Suggestion>) {
        activity.adapter.update(listing.value, listing.listingState == ListingState.CAN_LOAD_MORE)
    }

    private fun onRefreshEvent(activity: ProfilePagerActivity, event: ScrollStateEvent) {
        // Only scroll state 2 asks the view model to refresh.
        if (2 == event.state) {
            activity.viewModel.refresh()
        }
    }

    private fun onPageChangeEvent(activity: ProfilePagerActivity, event: PageSelectedEvent) {
        activity.selectPage(event.position)
    }

    private fun selectPage(index: Int) {
        resetProfileView()
        val intent = Intent()
        val suggestions = adapter.suggestions

        // An index past the adapter's suggestions leaves the result intent without profileIndex,
        // but the result is still set.
        if (index < suggestions.size) {
            viewModel.selectSuggestion(suggestions[index])
            setContact(suggestions[index].toContact())
            intent.putExtra("profileIndex", index)
            titleView!!.text = adapter.getPageTitle(index)

            // The profile is loaded only when the page at this index is a ProfilePageFragment.
            if (adapter.getFragment(index) is ProfilePageFragment) {
                loadProfile()
            }
        }

        setResult(1234, intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model started at the end of onCreate and detaches the adapter from the
        // pager.
        viewModel.stop()
        viewPager.adapter = null
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // ViewPager fires no page-selected event when currentItem is set to the page it already
        // shows, so page 0 is selected by hand.
        viewPager.currentItem = startIndex

        if (startIndex == 0) {
            selectPage(0)
        }
    }

    override fun getLayoutResId() = R.layout.activity_profile_pager

    override fun startOnboarding() {
        onboarding.start(getContext())
    }
    
    override fun getContact(): Contact? {
        // The bounds check against the current item returns null instead of failing when the
        // suggestions list is shorter than the current index.
        return if (adapter.suggestions != null && viewPager.currentItem < adapter.suggestions.size) {
            adapter.suggestions[viewPager.currentItem]?.toContact()
        } else {
            null
        }
    }

    override fun getContactChiffre(): String? {
        return if (adapter.suggestions != null && viewPager.currentItem < adapter.suggestions.size) {
            adapter.suggestions[viewPager.currentItem]?.getChiffre()
        } else {
            null
        }
    }

    override fun getMenuClickListener() = onItemClickListener

    /**
     * Also true when the inherited isContactLoaded flag is set, even if the current suggestion is
     * not a contact.
     */
    override fun isContactProfile() = (adapter.suggestions != null && viewPager.currentItem < adapter.suggestions.size &&
                    adapter.suggestions[viewPager.currentItem]?.isContact()==true) || isContactLoaded

    override fun updateRights(
        chiffre: String,
        rights: CommunicationRights
    ) {
        // Rights updates for any chiffre other than the current page's are ignored.
        if (chiffre == getContactChiffre()) {
            super.updateRights(chiffre, rights)
        }
    }

    companion object IntentFactory {
        fun createIntentForSuggestion(context: Context, suggestion: Suggestion, maxPages: Int, partnerType: PartnerType): Intent {
            val chiffre = suggestion.getChiffre()
            val intent = createIntent(context, chiffre, partnerType)
            intent.putExtra("int_maxPages", maxPages)
            return intent
        }

        /**
         * The chiffre picks the start page in findChiffreIndex, and partnerType goes to the Dagger
         * component in onCreate.
         */
        fun createIntent(context: Context, chiffre: String, partnerType: PartnerType): Intent {
            val intent = Intent(context, ProfilePagerActivity::class.java)
            intent.putExtra("chiffre", chiffre)
            intent.putExtra("partnerType", partnerType)
            return intent
        }
    }
}
