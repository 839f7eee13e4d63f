package app.model;

/** Whether a call in the history was placed by this user or received. */
public enum CallDirection {
    OUTGOING,
    INCOMING
}
