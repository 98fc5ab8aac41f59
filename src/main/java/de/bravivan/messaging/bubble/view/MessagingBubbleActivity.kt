/*
 * Shows a chat screen built from intent extras. onCreate gets an injector from the application
 * context, injects this activity, and draws a MessagingToolbar in the layout's compose view. On
 * first creation it also places MessagingFragment in the fragment container. The tracking use case
 * is set during injection and first read in onResume.
 */
package de.bravivan.messaging.bubble.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import app.bindings.FragmentComposeBinding
import app.messaging.viewmodel2.MessagingFragment
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.messaging.base.view.model.MessagingToolbarUiState
import de.bravivan.messaging.bubble.domain.model.MessagingBubbleScreenViewTrackingEvent
import de.bravivan.messaging.bubble.view.model.MessagingBubbleTrackingPath
import messaging.bubble.MessagingBubbleProvider
import app.android.ext.getRequiredStringExtra
import javax.inject.Inject
import app.resources.ids6.IdRes
import app.resources.ids6.LayoutRes
import app.ui.theme.ComponentSizeTokens
import messaging.compose.MessagingToolbar

class MessagingBubbleActivity : AppCompatActivity() {

    /**
     * Set by injector.inject in onCreate; it is lateinit, so reading it before then throws.
     */
    @Inject
    lateinit var trackEventUseCase: TrackEventUseCase

    private fun openChat(partnerName: String, partnerUnlocked: Boolean) {
        // The toolbar and the fragment share the name and unlocked flag read in onCreate. The
        // partner id is read here as a required extra.
        val arguments = bundleOf(
            "partnerChiffre" to getRequiredStringExtra("BUBBLE_USER_ID"),
            "partnerName" to partnerName,
            "partnerUnlocked" to partnerUnlocked,
            "allowEditMode" to false,
            "messaging_origin" to TrackingOrigin(MessagingBubbleTrackingPath),
            "messagingInBubble" to true,
        )
        supportFragmentManager.commit {
            replace(IdRes.fragmentContainer, MessagingFragment::class.java, arguments)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws an IllegalStateException naming the context class and the application class if
        // the application context is not a MessagingBubbleProvider.
        val injector = checkNotNull(application.applicationContext as? MessagingBubbleProvider) {
            "${application.applicationContext::class.java.simpleName} does not implement " +
                "${MessagingBubbleProvider::class.java.simpleName} required by " +
                application::class.java.simpleName
        }.injector
        injector.inject(this)
        val binding = DataBindingUtil.setContentView<FragmentComposeBinding>(this, LayoutRes.fragmentCompose)

        // A missing name or image URL becomes an empty string and a missing unlocked flag becomes
        // false, so the toolbar never gets null.
        val userName = intent.getStringExtra("BUBBLE_USER_NAME").orEmpty()
        val userImageUrl = intent.getStringExtra("BUBBLE_USER_IMAGE_URL").orEmpty()
        val userUnlocked = intent.getBooleanExtra("BUBBLE_USER_UNLOCKED", false)

        binding.composeView.apply {
            setContent {
                MessagingToolbar(
                    uiState = MessagingToolbarUiState(
                        userName,
                        userImageUrl,
                        "",
                        false,
                        userUnlocked,
                    ),
                    modifier = Modifier.padding(top = ComponentSizeTokens.componentSize4),
                )
            }
        }

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            openChat(userName, userUnlocked)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records another view.
        trackEventUseCase(MessagingBubbleScreenViewTrackingEvent)
    }
}
