/*
 * Shows a conversation with one contact taken from the navigation arguments, with an embedded
 * profile child fragment and a toolbar menu for favoriting, rejecting and reporting. Dependencies
 * are injected in onAttach, onCreateView inflates the binding and wires the view model observers,
 * and onViewCreated reads the contact, ensures a realtime subscription and registers a push
 * broadcast receiver. onResume subscribes to an own-profile call that may show a photo or
 * completeness prompt, and onDestroy cancels that subscription and unregisters the receiver. The
 * contact field is assigned only in updateWithArgs, so menu handlers, updateMenu and the receiver
 * depend on onViewCreated having run first.
 */
package de.bravivan.messenger.conversation.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import appcomponent.ComponentProvider

import chat.ChatStateTracker

import com.caldevik.R

import conversationcore.ConversationComponent
import conversationcore.ConversationFromPushNotificationHandler

import conversationmodel.ConversationArgs
import conversationmodel.ConversationViewModel
import conversationmodel.ConversationViewModelFactory

import databinding.ConversationBinding

import de.bravivan.messenger.app.profile.DorsaNoActivity
import de.bravivan.messenger.model.Contact
import de.bravivan.messenger.model.NotificationMessage

import api.ApiCallsFactory

import eventengine.EventEngine

import injection.Injector

import json.JsonUtils

import javax.inject.Inject

import kotlinx.coroutines.launch

import logging.Logger

import mainactivity.MainActivityNavigator
import mainactivity.MainActivityViewModel
import mainactivity.MainActivityViewModelFactory

import messaging.navigation.ConversationNavigator

import notification.NotificationBroadcast

import photo.PhotoHelper

import profile.ProfileFragment
import profile.ProfileView

import prompts.DiscountDialog
import prompts.Onboarding

import push.PushHandler.PushHandlingResult

import realtime.IsSubscribedToPubNubUseCase
import realtime.SubscribeToPubNubUseCase

import rejection.RejectionDialogFragment

import reportprofile.ReportProfileActivityIntentFactory

import result.ResultHelper

import task.Cancellable

import de.bravivan.contract.translation.domain.Translator

import user.UserChiffreProvider

import util.SafeRunnable

/**
 * Implements RejectionDialogFragment.Listener so the goodbye dialog opened from the menu can call
 * onRejected, which closes this screen.
 */
class ConversationFragment :
    Fragment(),
    RejectionDialogFragment.Listener {
    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var conversationFromPushNotificationHandler: ConversationFromPushNotificationHandler

    @Inject
    lateinit var eventEngine: EventEngine

    @Inject
    lateinit var jsonUtils: JsonUtils

    @Inject
    lateinit var conversationViewModelFactory: ConversationViewModelFactory

    @Inject
    lateinit var mainActivityViewModelFactory: MainActivityViewModelFactory

    @Inject
    lateinit var mainActivityNavigator: MainActivityNavigator

    @Inject
    lateinit var onboarding: Onboarding

    @Inject
    lateinit var reportProfileActivityIntentFactory: ReportProfileActivityIntentFactory

    @Inject
    lateinit var discountDialog: DiscountDialog

    @Inject
    lateinit var userChiffreProvider: UserChiffreProvider

    @Inject
    lateinit var chatStateTracker: ChatStateTracker

    @Inject
    lateinit var isSubscribedToPubNubUsecase: IsSubscribedToPubNubUseCase

    @Inject
    lateinit var subscribeToPubNubUseCase: SubscribeToPubNubUseCase

    @Inject
    lateinit var conversationNavigator: ConversationNavigator

    @Inject
    lateinit var apiCallsFactory: ApiCallsFactory

    private var isDelayElapsed = false

    /**
     * Kept so the same instance can be unregistered before re-registration and in onDestroy.
     */
    private var receiver: BroadcastReceiver? = null
    /**
     * Holds the own-profile call started in onResume; it is cancelled and cleared in onDestroy.
     */
    private var subscription: Cancellable? = null

    /**
     * Assigned in updateWithArgs; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var contact: Contact

    private val navArgs: ConversationArgs by navArgs()
    /**
     * Scoped to this fragment; the factory is injected in onAttach, before this lazy delegate is
     * first read in onCreateView.
     */
    private val conversationViewModel: ConversationViewModel by viewModels { conversationViewModelFactory }
    /**
     * Scoped to the activity, so it is shared with the host and other fragments.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels { mainActivityViewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injecting here, before onCreateView, makes every lateinit dependency and view model
        // factory available when the view is built.
        ConversationComponent
            .builder()
            .appComponent(ComponentProvider.get(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Injector.inject(this)
        // attachToParent is false because the fragment manager adds the returned root itself.
        val binding = ConversationBinding.inflate(inflater, container, false)
        binding.viewModel = conversationViewModel
        // Binding to the view lifecycle stops data-binding observers when the view is destroyed,
        // even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        val toolbar = binding.includeToolbar.customToolbar
        setUpToolbar(toolbar)
        observeViewModel(binding)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup happens in onDestroy rather than onDestroyView, so the receiver stays registered
        // for the whole fragment lifetime.
        subscription?.cancel()
        subscription = null
        receiver?.let {
            requireActivity().unregisterReceiver(it)
            receiver = null
        }
    }

    /**
     * Also reached from the toolbar's click listener set in setUpToolbar; returns true for the
     * three handled items and defers anything else to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_send_goodbye -> {
                // The dialog receives the contact's chiffre, and this fragment is set as its
                // listener so a confirmed rejection reaches onRejected.
                RejectionDialogFragment.newInstance(contact.chiffre).apply {
                    show(this@ConversationFragment.childFragmentManager, "RejectionDialogFragment")
                    setListener(this@ConversationFragment)
                }
                true
            }
            R.id.item_toggle_favorite -> {
                conversationViewModel.toggleFavorite()
                true
            }
            R.id.item_report -> {
                startActivity(reportProfileActivityIntentFactory.create(requireContext(), contact))
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Once the own profile is loaded, prompt for a photo or for a more complete profile
        subscription = apiCallsFactory.create().subscribe { resultCode, info, _ ->
            if (ResultHelper.isSuccess(resultCode) && info != null) {
                // At most one prompt is shown per result: the photo branch wins, so with
                // photoCount 0, completeness 30 and both events showable, only the photo prompt
                // runs.
                when {
                    info.photoCount == 0 &&
                        eventEngine.canShow(R.string.event_no_photo) &&
                        !onboarding.isShowing
                    -> {
                        // Marking the event before showing the prompt stops the event engine from
                        // allowing the same prompt on the next resume.
                        eventEngine.markShown(R.string.event_no_photo)
                        onboarding.runPhotoPrompt(requireContext(), object : Onboarding.SafeAction {
                            override fun onSafeAction() {
                                PhotoHelper.openPhotoUpload(requireContext(), null, translator)
                            }
                        })
                    }
                    // Strictly below 50 triggers the prompt: a completeness of 49 qualifies, 50
                    // does not.
                    info.completeness < 50 &&
                        eventEngine.canShow(R.string.event_profile_incomplete) &&
                        !onboarding.isShowing
                    -> {
                        eventEngine.markShown(R.string.event_profile_incomplete)
                        onboarding.runCompletenessPrompt(requireContext(), object : Onboarding.SafeAction {
                            override fun onSafeAction() {
                                DorsaNoActivity.start(context)
                            }
                        })
                    }
                }
            }
        }

        conversationViewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        updateWithArgs()
        subscribeToPubNubIfNeeded()
        registerNotificationReceiver()
        mainActivityViewModel.onViewReady()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onRejected() {
        navigateAway()
    }

    /**
     * Readable from outside but only changed in startRetryDelay; false while a retry delay is
     * pending.
     */
    var isRetryAllowed: Boolean = true
        private set

    private val retryDelayMillis = 750L
    /**
     * Bound to the main looper so the delay callback runs on the UI thread.
     */
    private val retryHandler = Handler(Looper.getMainLooper())

    private fun registerNotificationReceiver() {
        // Unregistering a previous receiver first keeps a repeated onViewCreated from leaving two
        // receivers registered.
        receiver?.let { requireActivity().unregisterReceiver(it) }
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The extra carries JSON; a missing extra or a parse that yields null is ignored.
                intent.getStringExtra(NotificationBroadcast.EXTRA_MESSAGE)?.let {
                    val message: NotificationMessage? = jsonUtils.fromJson(it, NotificationMessage::class.java)
                    message?.let {
                        Logger.log("Broadcast received: $it")

                        // A premium notification while resumed starts the delay at once; otherwise
                        // only a notification for this conversation's chiffre is handled.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
                            it.messengerAppNotificationType == "USER_BECAME_PREMIUM"
                        ) {
                            startRetryDelay()
                        } else if (contact.chiffre == it.chiffre) {
                            val fragment = this@ConversationFragment
                            val handler = Handler(Looper.getMainLooper())

                            // The runnable polls until retries are allowed: if a delay started at
                            // 0 ms and this runs at 100 ms, it reposts itself for 1100 ms, finds
                            // isRetryAllowed true after the 750 ms delay, and starts a new delay.
                            handler.post(object : SafeRunnable() {
                                override fun runSafely() {
                                    synchronized(fragment) {
                                        if (fragment.isRetryAllowed) {
                                            startRetryDelay()
                                        } else {
                                            // try again in one second
                                            handler.postDelayed(this, 1000)
                                        }
                                    }
                                }
                            })
                        }
                    }
                }
            }
        }
        // Registered on the activity, which is also where onDestroy and re-registration unregister
        // it.
        requireActivity().registerReceiver(receiver, NotificationBroadcast.INTENT_FILTER)
    }

    private fun observeViewModel(binding: ConversationBinding) {
        // All three observers use viewLifecycleOwner, so they detach with the view and are
        // re-added on the next onCreateView.
        conversationViewModel.toastMessage().observe(
            viewLifecycleOwner,
            { message -> showToast(message) }
        )
        conversationViewModel.navigationEvent().observe(
            viewLifecycleOwner,
            { event -> conversationNavigator.navigate(event, requireActivity(), this) }
        )
        conversationViewModel.favoriteTitle().observe(
            viewLifecycleOwner,
            { _ ->
                val menu = binding.includeToolbar.customToolbar.menu
                updateMenu(menu)
            }
        )
    }

    /**
     * Reuses the navigator's close event so closing after a rejection goes through the same path
     * as view model navigation.
     */
    private fun navigateAway() {
        conversationNavigator.navigate(
            ConversationNavigator.NavigationEvent2.CloseFragment,
            requireActivity(),
            this
        )
    }

    private fun startRetryDelay() {
        // Blocks further chiffre broadcasts from starting a second delay. After 750 ms,
        // isDelayElapsed becomes true and retries are allowed again.
        isRetryAllowed = false
        retryHandler.postDelayed({
            isDelayElapsed = true
            isRetryAllowed = true
        }, retryDelayMillis)
    }

    private fun showToast(text: String?) {
        // Null or empty messages produce no toast.
        if (!text.isNullOrEmpty()) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        }
    }

    private fun setUpToolbar(toolbar: Toolbar) {
        toolbar.apply {
            setNavigationIcon(R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
            inflateMenu(R.menu.conversation)
            menu.apply {
                // Titles come from the translator, overriding whatever the menu resource defines.
                findItem(R.id.item_toggle_favorite).title = translator.getTranslation(R.string.tk_lists_favorites_add)
                findItem(R.id.item_send_goodbye).title = translator.getTranslation(R.string.tk_menu_send_goodbye)
                findItem(R.id.item_report).title = translator.getTranslation(R.string.tk_reportProfile_button)
            }
            // Menu clicks are routed to onOptionsItemSelected so toolbar items share one handler.
            setOnMenuItemClickListener { item -> onOptionsItemSelected(item) }
            // Clicks on the toolbar itself, such as its title, are forwarded to the view model.
            setOnClickListener { conversationViewModel.onTitleClicked() }
        }
    }

    private fun subscribeToPubNubIfNeeded() {
        // Subscribes only when not already subscribed, so reopening a conversation does not start
        // a second subscription.
        if (isSubscribedToPubNubUsecase.isSubscribed()) {
            // do nothing
        } else {
            subscribeToPubNubUseCase.execute()
        }
    }

    private fun updateMenu(menu: Menu) {
        // Active, non-scammer contacts keep all items; in both branches the favorite title is set
        // from the view model.
        if (contact.isActive && !contact.isScammer) {
            menu.findItem(R.id.item_toggle_favorite).title =
                conversationViewModel.favoriteTitle().value
        } else {
            // Inactive or scammer contacts get no menu actions
            for (i in 0 until menu.size()) {
                menu.getItem(i).isVisible = false
            }
            menu.findItem(R.id.item_toggle_favorite).title =
                conversationViewModel.favoriteTitle().value
        }
    }

    private fun updateWithArgs() {
        navArgs.let {
            contact = navArgs.contact
            // Publishes the contact's chiffre under this request key to the parent fragment
            // manager for whoever listens for it.
            setFragmentResult(
                "USER_LEFT_CONVERSATION_REQUEST",
                bundleOf("USER_CHIFFRE" to contact.chiffre)
            )
            val chiffre = contact.chiffre
            conversationViewModel.setContactChiffre(chiffre)

            // The profile child is told which contact is the partner and which is the current
            // user, built from the provided own chiffre.
            val contactArg = bundleOf(
                "partnerContact" to contact,
                "meContact" to Contact.createFromChiffre(userChiffreProvider.provide()),
                "allowEditMode" to true,
                "origin" to ProfileView.Origin.CONVERSATION
            )

            // After recreation the child fragment manager restores the existing ProfileFragment,
            // so this check prevents adding a second one.
            if (childFragmentManager.findFragmentById(R.id.fragment_container_view) == null) {
                val transaction = childFragmentManager.beginTransaction()
                transaction.setReorderingAllowed(true)
                transaction.add(R.id.fragment_container_view, ProfileFragment::class.java, contactArg)
                transaction.commit()
            }

            contact.unreadMessageCount

            // Runs in the fragment's lifecycle scope because the handler may suspend; only a Found
            // result shows the discount dialog, and any other result is ignored.
            lifecycleScope.launch {
                when (val pushHandlingHandled = conversationFromPushNotificationHandler.handle(navArgs.isFromNotification)) {
                    is PushHandlingResult.Found -> {
                        discountDialog.show(pushHandlingHandled.discount, requireContext())
                    }
                }
            }
        }
    }
}
