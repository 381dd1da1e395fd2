/*
 * Looks up an ad unit handle by its ID string.
 */
package app.core;

public interface AdUnitResolver {

    AdUnitHandle resolveAdUnit(String adUnitID);
}
