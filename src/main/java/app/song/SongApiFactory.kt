/*
 * Supplies a SongApi implementation generated by Retrofit through a companion function.
 */
package app.song

import de.bravivan.mysong.data.remote.SongApi
import retrofit2.Retrofit

abstract class SongApiFactory {
    companion object {
        fun createSongApi(retrofit: Retrofit): SongApi = retrofit.create(SongApi::class.java)
    }
}
