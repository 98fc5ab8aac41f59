package showroom.navigation

import androidx.fragment.app.DialogFragment

/** The show-room dialog's navigator: a closed state dismisses the dialog it was made for. */
class RepositoryStore(private val dialog: DialogFragment) {
    fun navigate(state: ShowRoomDialogState) {
        when (state) {
            // The when is exhaustive over the sealed state, so a new state will not compile until
            // it is handled here.
            ShowRoomDialogState.Closed -> dialog.dismiss()
        }
    }
}
