package com.caldevik.core.facebook.model

import android.app.Application
import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An album container is Parcelable, so it can travel in an intent or bundle with its albums. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FacebookAlbumContainerTest {

    @Test
    fun aContainerWithAnAlbumSurvivesParcelling() {
        val container = Gson().fromJson(
            """{"data":[{"id":"a1","name":"Profile Pictures","cover_photo":{"id":"c1","picture":"https://img/c1.jpg"}}]}""",
            FacebookAlbumContainer::class.java
        )

        val parcel = Parcel.obtain()
        container.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val readBack = FacebookAlbumContainer.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("Profile Pictures", readBack.albums[0].albumName)
        assertEquals("https://img/c1.jpg", readBack.albums[0].coverPhoto.picture)
    }
}
