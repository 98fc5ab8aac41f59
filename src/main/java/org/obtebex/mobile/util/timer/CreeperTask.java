package org.obtebex.mobile.util.timer;

import org.obtebex.mobile.util.math.MathUtils;

/**
 * 
 * Creeper tasks move a value step by step toward its end
 * value
 * 
 * 
 */
public abstract class CreeperTask extends FixedRateTimerTask {
    /**
     * Distance mode is the default because creeperMode starts at zero; any value other than
     * CREEPER_MODE_TIME also behaves as distance mode.
     */
    public static final int CREEPER_MODE_DISTANCE = 0;
    public static final int CREEPER_MODE_TIME = 100;

    private int creeperMode;

    public CreeperTask(long period) {
        super(period);
    }

    /**
     * In time mode the step is the period itself; otherwise it is one sixth of the remaining
     * distance, rounded up, e.g. from 0 to 100 gives ceil(16.67) = 17.
     */
    protected int getIncrement() {
        int result = 0;
        
        if (getCreeperMode() == CREEPER_MODE_TIME) {
            result = (int) getPeriod();
        }
        else {
            int orig = getValue();
            int tar = getEndValue();
            int low = Math.min(orig, tar);
            int high = Math.max(orig, tar);
            result = (int) Math.ceil(MathUtils.doubleDivision(high - low, 6));
        }
        return result;
    }

    /**
     * @see org.obtebex.mobile.util.timer.FixedRateTimerTask#onRun()
     */
    protected void onRun() {
        // The step is clamped to the target and the finished check uses the new value, so the
        // run that reaches the target also cancels the task.
        int orig = getValue();
        int tar = getEndValue();
        boolean positive = orig < tar;

        int inc = getIncrement();
        // A step below one would stall the value forever once the distance drops under six or the
        // period is below one, so every run moves at least one unit.
        if (inc < 1) {
            inc = 1;
        }

        // When the value already equals the target, the clamped step leaves it there and the
        // task is cancelled.
        int mult = positive ? 1 : -1;
        int newVal = orig + (inc * mult);
        if (positive ? newVal > tar : newVal < tar) {
            newVal = tar;
        }
        
        setValue(newVal);

        boolean finished = false;
        if (positive && newVal >= tar) {
            finished = true;
        }
        else if (!positive && newVal <= tar) {
            finished = true;
        }

        if (finished) {
            onCancel();
        }
    }

    public void onCancel() {
        cancel();
    }
    
    /**
     * Final so that cancelling always reaches TimerTask.cancel; subclasses customise onCancel
     * instead.
     */
    public final boolean cancel() {
        return super.cancel();
    }
    
    protected int getCreeperMode() {
        return creeperMode;
    }

    protected void setCreeperMode(int creeperMode) {
        this.creeperMode = creeperMode;
    }
    
    /**
     * Gets the size of the parameter in which the task is operating upon
     * ie., x or y of the object
     */
    protected abstract int getValue();

    /**
     * Gets the target value of the parameter
     * ie., target x or y value
     */
    protected abstract int getEndValue();    
    
    /**
     * Sets the value
     *
     */
    protected abstract void setValue(int val);
}
