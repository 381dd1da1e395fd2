/*
 * Callback with separate no-argument hooks for failure and success.
 */
package app.core;

public interface ResultListener {
   void onFailure();

   void onSuccess();
}
