package app.model;

/**
 * A state of the two-factor settings screen: an error, the recovery codes to save, or the setup
 * data. (The name is the one the callers use; it loads nothing.)
 */
public interface DiskBitmapLoader {
}
