/*
 * Declares a throttle priority and three boolean checks, extending hck.
 */
package app.core;

import app.core.hck;

public interface ThrottleOptions extends hck {

  int getThrottlePriority();

  boolean isSupported();

  boolean isCompressed();

  boolean isEligible();
}
