/*
 * Returns REDUCED_MOTION only when a context is given and n_2.f returns zero for it; a null
 * context or any other result gives STANDARD_MOTION.
 */
package app.accessibility.motion;

import android.content.Context;

import androidx.annotation.Nullable;

import g4.n_2;

public class DefaultMotionPreferenceSource implements MotionPreferenceSource {
    @Override
    public MotionPreference getMotionPreference(@Nullable Context context) {
        if (context != null &&
            n_2.f(context) == 0) {
            return MotionPreference.REDUCED_MOTION;
        }
        return MotionPreference.STANDARD_MOTION;
    }
}
