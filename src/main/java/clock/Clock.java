/*
 * Supplies the current time in milliseconds, so callers can take time from any implementation.
 */
package clock;

public interface Clock {
    long timeMillis();
}
