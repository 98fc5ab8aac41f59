/*
 * Image view that spins while a loading flag is set. setLoading starts the rotation only when the
 * flag turns true, and each finished turn calls startSpinning again.
 */
package de.bravivan.messenger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class SpinningLoadingView extends AppCompatImageView {
    private boolean loading;
    public SpinningLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    // Rotates one full turn and schedules the next turn while still loading.
    public void startSpinning() {
        // With the flag false, the end action of the running turn starts nothing, which ends the
        // chain.
        if (loading) {
            animate()
                .rotationBy(360f)
                .withEndAction(this::startSpinning)
                .setInterpolator(new LinearInterpolator())
                .setDuration(1000);
        }
    }
    public void setLoading(boolean loading) {
        // Comparing first keeps repeated setLoading(true) calls from starting a second chain.
        boolean changed = this.loading != loading;
        this.loading = loading;
        if (changed && loading) {
            startSpinning();
        } else if (changed && !loading && getAnimation() != null) {
            getAnimation().cancel();
        }
    }
}
