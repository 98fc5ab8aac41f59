/*
 * Empty class in the network package with no members or behavior.
 */
package app.network2;

public final class ApiModule {
}
