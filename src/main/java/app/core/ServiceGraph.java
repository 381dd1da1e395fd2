/*
 * Wires providers for one component graph from a parent graph and a module, and get returns the
 * GraphService built through cuePointsMaker. Construction order matters. phasesOperator and
 * phasesMaker come first. cuePointsOperator and contextMaker are then built against the
 * still-empty cuePointsMaker. Only after that is the delegate pointed at the ServiceFactory, which
 * itself needs contextMaker.
 */
package app.core;

final class ServiceGraph implements ServiceComponent {
   private final ParentGraph parent;
   final Provider5 contextMaker;
   final Provider5 cuePointsMaker;
   final Provider5 cuePointsOperator;
   final Provider5 phasesMaker;
   final Provider5 phasesOperator;

   ServiceGraph(ParentGraph parent, GraphModule module) {
      this.parent = parent;
      Provider5 sharedProvider = parent.sharedProvider;
      this.phasesOperator = CachingProvider.of(new PhasesOperatorFactory(sharedProvider));
      this.phasesMaker = InstanceProvider.of(module);
      this.cuePointsMaker = new DelegateProvider();
      sharedProvider = parent.sharedProvider;
      MainHandler mainHandler = MainHandlers.DEFAULT;
      ExecutorSupplier executorSupplier = ExecutorSuppliers.DEFAULT;
      Provider5 sourceProvider = parent.cuePointsSourceProvider;
      Provider5 configProvider = parent.cuePointsConfigProvider;
      Provider5 settingsProvider = parent.settingsProvider;
      CuePointsOperatorFactory operatorFactory = new CuePointsOperatorFactory(sharedProvider, this.phasesOperator, mainHandler, executorSupplier, sourceProvider, configProvider, this.cuePointsMaker, settingsProvider);
      this.cuePointsOperator = operatorFactory;
      this.contextMaker = new ContextMakerFactory(this.phasesOperator, mainHandler, this.cuePointsOperator);
      // cuePointsMaker is created empty first so that the operator factory can depend on it
      DelegateProvider.setDelegate(this.cuePointsMaker, CachingProvider.of(new ServiceFactory(sharedProvider, parent.serviceInputProvider, this.phasesOperator, settingsProvider, this.phasesMaker, this.contextMaker)));
   }

   @Override
   public final GraphService get() {
      // This works because the constructor always sets the delegate before returning. The cast
      // relies on the factory yielding a GraphService.
      return (GraphService)this.cuePointsMaker.get();
   }
}
