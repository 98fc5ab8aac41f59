/*
 * Looks up the motion preference for a context that may be null.
 */
package app.accessibility.motion;

import android.content.Context;

import androidx.annotation.Nullable;

public interface MotionPreferenceSource {

    MotionPreference getMotionPreference(@Nullable Context context);
}
