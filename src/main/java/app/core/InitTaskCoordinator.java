/*
 * Builds and caches one combined startup task. The first getOrInitTask call starts every
 * initializer, joins their results through ddj, maps them on the executor and reports the result
 * to the diagnostics sink. It then caches the task and runs the after-init hooks. Both public
 * methods are synchronized on the instance, so concurrent first calls build the task once.
 * requireTask only reads the cache, so it works only after getOrInitTask has run.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class InitTaskCoordinator {
   private final akk afterInitHooks;
   private final akk initializers;
   private final ExecutorService executor;
   private final akk diagnostics;
   private qf5 cachedTask;

   InitTaskCoordinator(akk afterInitHooks, akk initializers, ExecutorService executor, akk diagnostics) {
      this.cachedTask = null;
      this.afterInitHooks = afterInitHooks;
      this.initializers = initializers;
      this.executor = executor;
      this.diagnostics = diagnostics;
   }

   public final synchronized qf5 requireTask() {
      qf5 task = this.cachedTask;
      if (task == null) {
         // throw null raises NullPointerException, so calling this before getOrInitTask fails.
         throw null;
      }
      else {
         return task;
      }
   }

   public final synchronized qf5 getOrInitTask() {
      qf5 task = this.cachedTask;
      if (task != null) {
         return task;
      }
      else {
         // An empty initializer set still builds a task, from an empty list.
         Set initializerSet = (Set)this.initializers.zzb();
         List list = new ArrayList(initializerSet.size());
         Iterator iterator = initializerSet.iterator();

         while (iterator.hasNext()) {
            fni initTask = (fni)iterator.next();
            list.add(initTask.zza());
         }

         szi diagnosticsSink = (szi)this.diagnostics.zzb();
         qf5 allTasks = ddj.UDRxqt(list);
         ExecutorService executor = this.executor;
         qf5 mappedTask = ddj.ZISLoB(allTasks, gni.lsMnbA, executor);
         diagnosticsSink.htbcks(2, mappedTask);
         // The task is cached before the hooks run. A hook on the same thread that calls
         // requireTask or getOrInitTask re-enters the monitor and gets this task, without a second
         // build.
         this.cachedTask = mappedTask;
         iterator = ((Set)this.afterInitHooks.zzb()).iterator();

         while (iterator.hasNext()) {
            fni hook = (fni)iterator.next();
            hook.zza();
         }

         task = this.cachedTask;
         if (task == null) {
            throw null;
         }
         else {
            return task;
         }
      }
   }
}
