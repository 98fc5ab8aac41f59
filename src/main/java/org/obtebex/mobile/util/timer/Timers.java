package org.obtebex.mobile.util.timer;

import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 
 * 
 * A utility class for various useful Timer interactions.
 * 
 */
public class Timers
{
    public static final Random RANDOM = new Random();
    
    
    
    /**
     * An application-wide common Timer
     */
    private static final Timer applicationTimer = new Timer();
    
    /**
     * Returns an application-wide common timer.
     */
    public static Timer getApplicationTimer()
    {
        return applicationTimer;
    }
    
    private static long randomDelayMillis(int range) {
        // Gives whole seconds from 2 up to range + 1; for range 6 that is 2 to 7 seconds.
        int rand = (int) (RANDOM.nextDouble() * range + 2);
        rand *= 1000;
        return rand;
    }
    
    private static long shortRandomDelay() {
        return randomDelayMillis(6);
    }
    
    private static long longRandomDelay() {
        // Adds 2 to 121 seconds on top of one minute, so from 62 to 181 seconds.
        return (60000L + randomDelayMillis(120));
    }

    /**
     * Runs this task immediately.
     * Sugar for:
     *  schedule(task, 0)
     */
    public static void run(TimerTask task)
    {
        schedule(task, 0l);
    }
    
    /**
     * Schedules this task to run N milliseconds from now.
     */
    public static void schedule(TimerTask task, long delay)
    {
        getApplicationTimer().schedule(task, delay);
    }
    
    /**
     * Schedules this task to run between 2 and 7 seconds from now.
     */
    public static void scheduleRandomSeconds(TimerTask task)
    {
        schedule(task, shortRandomDelay());
    }
    
    /**
     * Schedules this task to run roughly between 1 and 3 minutes from now.
     */
    public static void scheduleRandomMinutes(TimerTask task)
    {
        schedule(task, longRandomDelay());
    }
    
    ///////////////////////////////////////////////
    // Schedule Drop-Thru
    ///////////////////////////////////////////////
    
    /**
     * Schedules this task to run after N milliseconds and continue to run every M milliseconds.
     */
    public static void schedule(TimerTask task, long delay, long rate)
    {
        getApplicationTimer().schedule(task, delay, rate);
    }
    
    ////////////////////////////////////////////////
    // Fixed-Rate Tasks
    ////////////////////////////////////////////////
    
    /**
     * Schedules this task at a fixed rate on a scheduled execution time.
     */
    public static void scheduleAtFixedRate(TimerTask task, Date firstRun, long rate)
    {
        getApplicationTimer().scheduleAtFixedRate(task, firstRun, rate);
    }
    
    /**
     * Schedules this task at a fixed rate (N milliseconds from now.)
     */
    public static void scheduleAtFixedRate(TimerTask task, long delay, long rate)
    {
        getApplicationTimer().scheduleAtFixedRate(task, delay, rate);
    }
    
    /**
     * Runs this task at a fixed rate for the first time after Y milliseconds.
     * Each subsequent run occurs at the interval specified in the task.
     */
    public static void scheduleAtFixedRate(FixedRateTimerTask task, long firstRun)
    {
        // The task's own period is used as the rate, which matches the lateness check in
        // FixedRateTimerTask.run.
        scheduleAtFixedRate(task, firstRun, task.getPeriod());
    }
    
    /**
     * Runs this task at a fixed rate for the first time at the specified date.
     * Each subsequent run occurs at the interval specified in the task.
     */
    public static void scheduleAtFixedRate(FixedRateTimerTask task, Date firstRun)
    {
        scheduleAtFixedRate(task, firstRun, task.getPeriod());
    }
    
    /**
     * Schedules this task at a fixed rate at a random time between 2 and 7 seconds from now.
     */
    public static void scheduleAtFixedRateDelayRandomSeconds(TimerTask task, long rate)
    {
        scheduleAtFixedRate(task, shortRandomDelay(), rate);
    }
    
    /**
     * Schedules this task at a fixed rate at a random time roughly between 1 and 3 minutes from now.
     */
    public static void scheduleAtFixedRateDelayRandomMinutes(TimerTask task, long rate)
    {
        scheduleAtFixedRate(task, longRandomDelay(), rate);
    }
    
    
    

}
