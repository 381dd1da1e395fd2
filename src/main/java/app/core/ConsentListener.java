/*
 * Callback told the new consent state and whether a consent form is available.
 */
package app.core;

@Abstract(Abstract.ApiScopeType.LIBRARY_GROUP)
public interface ConsentListener {

  void onStateChanged(ConsentState consentState, boolean isConsentFormAvailable);
}
