package app.call2;

/**
 * Media of a call. Only audio calls exist; the invite sends the lower-cased name.
 */
public enum MediaType {
    AUDIO
}
