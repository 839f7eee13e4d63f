package app.ui2;

/** What the two-factor dialog does: set it up, switch it off, or replace the recovery codes. */
public enum AuthMode {
    SETUP,
    DISABLE,
    REGENERATE
}
