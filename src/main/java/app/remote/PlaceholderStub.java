/*
 * Empty final class with no fields, methods or behavior.
 */
package app.remote;


public final class PlaceholderStub {
}
