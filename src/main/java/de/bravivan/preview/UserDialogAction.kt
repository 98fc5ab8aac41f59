/*
 * Loads the current user synchronously and shows the onboarding user dialog for it, tied to the
 * fragment's lifecycleScope, which cancels its coroutines when the fragment is destroyed.
 */
package de.bravivan.preview

import androidx.lifecycle.lifecycleScope

class UserDialogAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showUserDialog()

    private fun showUserDialog() {
        // The !! throws NullPointerException when no user is loaded.
        fragment.onboarding.createUserDialog(
            context = fragment.requireView().context,
            user = fragment.myUserUseCase.loadMyUserNonSuspending()!!,
            scope = fragment.lifecycleScope,
        ).show()
    }
}
