/*
 * Hosts a conversation screen: it builds a toolbar menu, embeds a MessagingFragment as a child,
 * and forwards menu actions and view-model events to a ConversationNavigator. onAttach obtains an
 * attacher factory from the application and attaches this fragment to it. onCreateView inflates
 * the binding, sets up the toolbar and starts observers. onViewCreated loads the conversation and
 * listens for a partner-removal result. The lateinit injected fields must be set before the lazy
 * viewModel is first read.
 */
package de.bravivan.messaging.screen.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.messaging.viewmodel2.MessagingFragment
import colors.ColorIds
import app.bindings.ConversationLayoutBinding
import de.bravivan.contract.messaging.screen.view.model.ConversationFragmentArgs
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messaging.base.view.model.MessagingTrackingPath
import de.bravivan.messaging.screen.view.model.MenuConfiguration
import app.conversation.navigation.AttacherFactoryProvider
import drawables.DrawableIds
import app.android.ext.fragmentArgument
import app.android.ext.getNavigationResultFlow
import app.android.ext.setStatusBarAppearanceFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import messaging.navigation.ConversationNavigator
import app.resources.ids6.AnimatorRes
import app.resources.ids6.IdRes
import app.resources.ids6.StringRes
import app.chat.navigation.ConversationViewModel
import app.chat.navigation.MessagingMenuInteractor

class ConversationFragment : Fragment() {
    private val args by fragmentArgument<ConversationFragmentArgs>("conversationArgs")

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var conversationViewModelFactory: MessagingMenuInteractor

    @Inject
    lateinit var conversationNavigator: ConversationNavigator

    /**
     * The view model is created lazily by passing a SavedStateHandle to the injected interactor,
     * so reading viewModel before conversationViewModelFactory is assigned throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: ConversationViewModel by viewModels {
        viewModelFactory {
            initializer {
                conversationViewModelFactory.createViewModel(createSavedStateHandle())
            }
        }
    }

    private fun observeViewModel(binding: ConversationLayoutBinding) {
        // Reasons arrive as nullable strings, and showToast drops null or empty ones.
        viewModel.favoriteNotAllowedReason.observe(viewLifecycleOwner, ::showToast)

        viewModel.navigationEvents.observe(viewLifecycleOwner) { navigationEvent ->
            conversationNavigator.handleNavigationEvent(navigationEvent)
        }

        val menu = binding.toolbarBinding.toolbar.menu
        // This replaces the translated favorite title set in setupToolbar whenever the view model
        // publishes new text.
        viewModel.favoriteToggleText.observe(viewLifecycleOwner) {
            menu.findItem(IdRes.favoriteMenuItem).title = viewModel.favoriteToggleText.value
        }

        // Collection runs while the view lifecycle is at least CREATED and is cancelled when the
        // view is destroyed, so menu updates never reach a dead toolbar.
        viewLifecycleOwner.lifecycleScope.launch {
            val state = Lifecycle.State.CREATED
            repeatOnLifecycle(state) {
                viewModel.menuConfiguration.collect {
                    updateMenuVisibility(
                        menu,
                        it
                    )
                }
            }
        }
    }

    /**
     * This must run before observeViewModel, because the observers look up menu items that only
     * exist once the menu is inflated here; otherwise findItem returns null and the title or
     * visibility assignment crashes.
     */
    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.setNavigationIcon(DrawableIds.navigationIcon)
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        toolbar.inflateMenu(AnimatorRes.conversationMenu)
        val menu = toolbar.menu
        menu.findItem(IdRes.favoriteMenuItem).title = translator.getTranslation(StringRes.favoriteToggle)
        menu.findItem(IdRes.removeProfileMenuItem).title = translator.getTranslation(StringRes.removeProfile)
        menu.findItem(IdRes.reportProfileMenuItem).title = translator.getTranslation(StringRes.reportProfile)

        toolbar.setOnMenuItemClickListener { menuItem ->
            viewModel.onMenuAction(menuItem.itemId)
            // Returning true marks every menu click as consumed, including ids the view model may
            // ignore.
            true
        }
        // A tap anywhere on the toolbar outside its menu and navigation icon opens the match
        // profile.
        toolbar.setOnClickListener { viewModel.openMatchProfile() }
    }

    /**
     * Each flag in MenuConfiguration controls exactly one of the three items inflated in
     * setupToolbar.
     */
    private fun updateMenuVisibility(menu: Menu, menuConfiguration: MenuConfiguration) {
        menu.findItem(IdRes.favoriteMenuItem).isVisible = menuConfiguration.isToggleFavoriteVisible
        menu.findItem(IdRes.removeProfileMenuItem).isVisible = menuConfiguration.isRemoveProfileVisible
        menu.findItem(IdRes.reportProfileMenuItem).isVisible = menuConfiguration.isReportProfileVisible
    }

    private fun setupConversation() {
        val chiffre = args.chiffre

        // The result goes to the parent fragment manager as soon as the view is created, keyed by
        // the chiffre. It is not sent when the user actually leaves, and it repeats on every view
        // recreation.
        setFragmentResult(
            "USER_LEFT_CONVERSATION_REQUEST",
            bundleOf("USER_CHIFFRE" to chiffre)
        )

        viewModel.loadContact()
        viewModel.showDiscountDialogIfNeeded(args.fromPushNotification, args.chiffre)
        // After recreation the child fragment manager restores the existing MessagingFragment
        // itself, so this check prevents a second one being stacked in the container.
        if (childFragmentManager.findFragmentById(IdRes.messagingFragmentContainer) == null) {
            val messagingArguments = bundleOf(
                "partnerChiffre" to chiffre,
                "partnerUnlocked" to args.unlocked,
                "allowEditMode" to true,
                "messaging_origin" to TrackingOrigin(MessagingTrackingPath)
            )

            childFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(IdRes.messagingFragmentContainer, MessagingFragment::class.java, messagingArguments)
                .commit()
        }
    }

    /**
     * Toast.makeText receives the nullable context, so this is meant to be called only while the
     * fragment is attached.
     */
    private fun showToast(message: String?) {
        if (!message.isNullOrEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val dependencyProvider = applicationContext.applicationContext
        // If the application does not provide an attacher factory, this throws
        // IllegalStateException naming both classes, instead of failing later on a missing
        // dependency.
        check(dependencyProvider is AttacherFactoryProvider) {
            "${dependencyProvider.javaClass.simpleName} does not implement " +
                "${AttacherFactoryProvider::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        dependencyProvider.getAttacherFactory()
            .create(findNavController(), requireActivity(), childFragmentManager)
            .attach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The status bar colour is applied on every view creation, so returning to this screen
        // restores it.
        setStatusBarAppearanceFragment(ColorIds.statusBarColor, true)
        val binding = ConversationLayoutBinding.inflate(inflater, container, false).apply {
            setViewModel(this@ConversationFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        val toolbar = binding.toolbarBinding.toolbar
        setupToolbar(toolbar)
        observeViewModel(binding)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Onboarding is rechecked on every resume, including returns from other screens.
        viewModel.checkOnboarding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupConversation()

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The safe call skips collection when no result flow exists. Any non-null removal
                // result closes this fragment, and collectLatest drops an unfinished earlier
                // emission when a newer one arrives.
                findNavController().getNavigationResultFlow<Bundle>("RESULT_REMOVE_PARTNER_SUCCESS")?.collectLatest {
                    if (it != null) conversationNavigator.handleNavigationEvent(ConversationNavigator.NavigationEvent2.CloseFragment)
                }
            }
        }
    }
}
