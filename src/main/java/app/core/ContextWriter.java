/*
 * Event action that hands one stored load event to whichever listener it is applied to.
 */
package app.core;

final class ContextWriter implements EventAction {
   private final LoadEventDispatcher context;
   private final LoadInfo operation;
   private final LoadDetails listener;

   ContextWriter(LoadEventDispatcher context, LoadInfo operation, LoadDetails listener) {
      this.context = context;
      this.operation = operation;
      this.listener = listener;
   }

   @Override
   public final void accept(Object target) {
      ((LoadEventListener)target).onLoadEvent(0, this.context.periodKey, this.operation, this.listener);
   }
}
