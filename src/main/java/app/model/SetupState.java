package app.model;

/** A state of the two-factor setup flow: loaded setup data, a failure, or the confirmed codes. */
public interface SetupState {
}
