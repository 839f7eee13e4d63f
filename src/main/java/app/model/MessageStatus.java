package app.model;

/**
 * Delivery state of an outgoing message, as its ticks show it: sent (one grey tick), delivered
 * (one tick) and read (two ticks).
 */
public enum MessageStatus {
    SENT,
    DELIVERED,
    READ
}
