package app.model;

/** How a call ended: answered, cancelled by the caller before an answer, or missed. */
public enum CallOutcome {
    ANSWERED,
    CANCELLED,
    MISSED
}
