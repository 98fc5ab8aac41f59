package calling

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import de.bravivan.videocall.domain.model.SoundFile

/**
 * Plays the call's sounds, one at a time, from the app's raw resources of the sound file's name; a
 * sound without a resource is not played.
 */
class RingtonePlayer(private val context: Context) {

    private var mediaPlayer: MediaPlayer? = null

    /**
     * [streamRingtone]: as a ringtone, on the ringtone stream and repeating until stopped; else once,
     * on the call's signalling stream.
     */
    fun play(soundFile: SoundFile, streamRingtone: Boolean) {
        // Releases any current sound first, so only one plays at a time.
        stop()
        val resourceId = context.resources.getIdentifier(soundFile.fileName, "raw", context.packageName)
        // getIdentifier returns 0 when no raw resource has this name; then nothing plays.
        if (resourceId == 0) return
        val attributes = AudioAttributes.Builder()
            .setUsage(
                if (streamRingtone) AudioAttributes.USAGE_NOTIFICATION_RINGTONE
                else AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING
            )
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // create returns null when the resource cannot be prepared; then no player is kept.
        mediaPlayer = MediaPlayer.create(context, resourceId, attributes, audioManager.generateAudioSessionId())?.apply {
            isLooping = streamRingtone
            start()
        }
    }

    fun stop() {
        mediaPlayer?.run {
            // stop() runs only while playing, but release() always runs, so the player's resources
            // are freed.
            if (isPlaying) stop()
            release()
        }
        // Cleared so that a second stop() does nothing.
        mediaPlayer = null
    }
}
