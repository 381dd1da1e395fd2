/*
 * Eagerly created singleton with no state, reachable only through the package-private getInstance.
 */
package app.core;

public final class SharedInstance2 {
   private static final SharedInstance2 instance = new SharedInstance2();

   static SharedInstance2 getInstance() {
      return instance;
   }

   private SharedInstance2() {
   }
}
