/*
 * Subclass of DefaultSettings0 built on ProtoSettings2's internal default instance; the package
 * constructor ignores its marker.
 */
package app.core;

public final class DefaultInstance extends DefaultSettings0 implements ProtoSettings1 {
   private DefaultInstance() {
      super(ProtoSettings2.defaultInstanceInternal());
   }

   DefaultInstance(EmptyUtil marker) {
      this();
   }
}
