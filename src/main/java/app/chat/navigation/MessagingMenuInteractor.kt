/*
 * Adds no members; it only binds SavedStateViewModelFactory to ConversationViewModel.
 */
package app.chat.navigation

import core.android.lifecycle.SavedStateViewModelFactory

interface MessagingMenuInteractor : SavedStateViewModelFactory<ConversationViewModel>
