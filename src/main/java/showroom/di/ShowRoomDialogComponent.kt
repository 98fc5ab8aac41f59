package showroom.di

import store.setters.ShowRoomDialogFragment

/** Injects the show-room dialog: its view model factory and its navigator, made for that dialog. */
interface ShowRoomDialogComponent {
    fun inject(fragment: ShowRoomDialogFragment)

    interface Factory {
        // It takes the fragment so that the injected navigator dismisses this dialog and no other.
        fun create(fragment: ShowRoomDialogFragment): ShowRoomDialogComponent
    }
}
