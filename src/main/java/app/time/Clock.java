/*
 * One-method source of a long timestamp; the implementations here return milliseconds.
 */
package app.time;

public interface Clock {
    long getTime();
}
