/*
 * Combines several model loaders into one: a model is handled if any inner loader handles it, and
 * loading gathers one fetcher per handling loader into a MultiFetcher. The MultiFetcher starts
 * with the first fetcher and moves to the next when a fetcher delivers null data or fails. The
 * first non-null data goes to the caller's callback, and a failure of the last fetcher reaches the
 * caller as a LoadError. Failures are collected in lists taken from a pool and handed back in
 * cleanup.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
   private final List<ModelLoader<Model, Data>> loaders;
   private final Pools.Pool<List<Throwable>> listPool;

   MultiModelLoader(@NonNull2 List<ModelLoader<Model, Data>> loaders, @NonNull2 Pools.Pool<List<Throwable>> listPool) {
      this.loaders = loaders;
      this.listPool = listPool;
   }

   @Override
   public ModelLoader.LoadData<Data> buildLoadData(@NonNull2 Model model, int width, int height, @NonNull2 Options options) {
      int loaderIdx;
      int loaderCnt = this.loaders.size();
      ArrayList<DataFetcher<Data>> loadDataList = new ArrayList<DataFetcher<Data>>(loaderCnt);
      Route sourceKey = null;

      // Each handling loader that returns load data adds its fetcher; the source key of the last
      // such loader is the one kept.
      for(loaderIdx = 0; loaderIdx < loaderCnt; ++loaderIdx) {
         ModelLoader<Model, Data> loader = this.loaders.get(loaderIdx);
         if(loader.handles(model)) {
            ModelLoader.LoadData<Data> loadData = loader.buildLoadData(model, width, height, options);
            if(loadData != null) {
               sourceKey = loadData.sourceKey;
               loadDataList.add(loadData.fetcher);
            }
         }
      }

      ModelLoader.LoadData<Data> loadData1 = null;
      // Returns null when no loader produced load data, matching a single loader that cannot load
      // the model.
      if(!loadDataList.isEmpty() && sourceKey != null) {
         loadData1 = new ModelLoader.LoadData<Data>(sourceKey, new MultiFetcher(loadDataList, this.listPool));
      }

      return loadData1;
   }

   @Override
   public boolean handles(@NonNull2 Model model) {
      for(ModelLoader<Model, Data> loader : this.loaders) {
         if(loader.handles(model)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public String toString() {
      return "MultiModelLoader{modelLoaders=" + Arrays.toString(this.loaders.toArray()) + '}';
   }

   static class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
      private DataFetcher.DataCallback<? super Data> callback;
      /**
       * Index of the fetcher currently loading; it only moves forward, so a retry never returns to
       * an earlier fetcher.
       */
      private int currentIndex;
      @Nullable2
      private List<Throwable> exceptions;
      private final List<DataFetcher<Data>> fetchers;
      private boolean isCancelled;
      private final Pools.Pool<List<Throwable>> listPool;
      private Priority priority;

      MultiFetcher(@NonNull2 List<DataFetcher<Data>> fetchers, @NonNull2 Pools.Pool<List<Throwable>> listPool) {
         this.listPool = listPool;
         // Requires at least one fetcher, which getDataClass and getDataSource rely on when they
         // read index 0.
         Preconditions.checkNotEmpty(fetchers);
         this.fetchers = fetchers;
         this.currentIndex = 0;
      }

      private void tryNextFetcher() {
         // After cancel, neither a retry nor a failure callback takes place.
         if(!this.isCancelled) {
            // With three fetchers, indices 0 and 1 advance to the next one; at index 2 the chain
            // is exhausted and the failure is reported with a copy of the exception list, so the
            // pooled list can be released in cleanup.
            if(this.currentIndex < this.fetchers.size() - 1) {
               ++this.currentIndex;
               this.loadData(this.priority, this.callback);
            } else {
               Preconditions.checkNotNull(this.exceptions);
               this.callback.onLoadFailed(new LoadError("Fetch failed", new ArrayList(this.exceptions)));
            }
         }
      }

      @Override
      public void cleanup() {
         // Returns the exception list to the pool and nulls it, then cleans up every fetcher,
         // including ones never started.
         List<Throwable> exceptions = this.exceptions;
         if(exceptions != null) {
            this.listPool.release(exceptions);
         }

         this.exceptions = null;

         for(DataFetcher<Data> fetcher : this.fetchers) {
            fetcher.cleanup();
         }

      }

      @Override
      public void onDataReady(@Nullable2 Data data) {
         // Null data counts as a miss and moves on to the next fetcher instead of reaching the
         // caller.
         if(data != null) {
            this.callback.onDataReady(data);
         } else {
            this.tryNextFetcher();
         }
      }

      @Override
      public void cancel() {
         this.isCancelled = true;

         for(DataFetcher<Data> fetcher : this.fetchers) {
            fetcher.cancel();
         }

      }

      @Override
      @NonNull2
      public Class<Data> getDataClass() {
         return this.fetchers.get(0).getDataClass();
      }

      @Override
      @NonNull2
      public DataSource getDataSource() {
         return this.fetchers.get(0).getDataSource();
      }

      @Override
      public void loadData(@NonNull2 Priority priority, @NonNull2 DataFetcher.DataCallback<? super Data> callback) {
         this.priority = priority;
         this.callback = callback;
         // A list is taken from the pool on each call, including the retries made by
         // tryNextFetcher.
         this.exceptions = this.listPool.acquire();
         this.fetchers.get(this.currentIndex).loadData(priority, this);
         // The re-check means a cancel that arrives before or during this call also stops the
         // fetcher that has just started.
         if(this.isCancelled) {
            this.cancel();
         }

      }

      @Override
      public void onLoadFailed(@NonNull2 Exception e) {
         ((List)Preconditions.checkNotNull(this.exceptions)).add(e);
         // The failure goes into the current list before the next fetcher is tried.
         this.tryNextFetcher();
      }
   }
}
