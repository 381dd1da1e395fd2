/*
 * Keeps a keyed set of entries and releases them one at a time through flush, which runs on the
 * scheduled executor and picks the ready entry with the lowest count-to-weight ratio while the
 * total effective count stays under capacity. Callers register entries with add and remove, and
 * report results through onSuccess, onOutcome and onFailure. Each of these either consumes an
 * entry directly through tryAcquire or asks scheduleFlush to queue a flush. The flushPending flag
 * stops scheduleFlush from queueing another flush while one is pending. A failure with a positive
 * backoff pauses consumption until endBackoff restarts flushing.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Throttler {
   private final ScheduledExecutorService executor;
   /**
    * Compared against totalCount, flush stops choosing entries once the sum reaches this value and
    * no zero-count ready entry exists.
    */
   private final int capacity;
   private final Clock clock;
   /**
    * Set by onFailure during a backoff; while true, flush returns at once and tryAcquire refuses
    * every entry.
    */
   private final AtomicBoolean backingOff = new AtomicBoolean(false);
   @Internal
   final Map entries = new LinkedHashMap();
   @Nullable2
   private ScheduledFuture flushFuture;
   @Internal
   final AtomicBoolean flushPending;
   private final Reporter reporter;

   public Throttler(int capacity, ScheduledExecutorService executor, Reporter reporter, Clock clock) {
      this.capacity = capacity;
      this.executor = executor;
      this.reporter = reporter;
      this.clock = clock;
      this.flushPending = new AtomicBoolean(false);
   }

   private final synchronized void scheduleFlush(long delayMs) {
      // The compare-and-set lets only the first caller queue a flush; later calls do nothing until
      // flush clears the flag.
      if (this.flushPending.compareAndSet(false, true)) {
         if (delayMs > 0L) {
            this.flushFuture = this.executor.schedule(() -> {
               flush();
            }, delayMs, TimeUnit.MILLISECONDS);
         } else {
            this.executor.execute(() -> {
               flush();
            });
         }
      }
   }

   /**
    * Treats an entry as new when its format is null or its key and format pair is not in the map,
    * so onFailure and onOutcome skip it.
    */
   private final boolean isNewEntry(Entry entry) {
      AdFormat format = entry.format();
      if (format == null) {
         return true;
      } else {
         Map lock = this.entries;
         synchronized(lock) {
            return !lock.containsKey(makeKey(entry.key(), format));
         }
      }
   }

   /**
    * Finds an entry with count zero that is ready, which lets flush keep working even at capacity.
    */
   private final boolean hasReadyEntry() {
      Map lock = this.entries;
      synchronized(lock) {
         Iterator iterator = lock.values().iterator();

         Entry entry;
         do {
            if (!iterator.hasNext()) {
               return false;
            }

            entry = (Entry)iterator.next();
         } while(entry.count() != 0 || !entry.isReady());

         return true;
      }
   }

   /**
    * For example, count 3 counts as 2 unless sticky, sticky count 3 stays 3, and count 0
    * non-sticky gives -1, clamped to 0.
    */
   private static final int effectiveCount(Entry entry) {
      int count = entry.count();
      boolean sticky = entry.isSticky();
      int adjusted = sticky ? count : count - 1;
      return Math.max(adjusted, 0);
   }

   private final void reportState() {
      Map lock = this.entries;
      int size;
      synchronized(lock) {
         size = lock.size();
      }
      this.reporter.onEntry(this.clock.currentTimeMillis(), this.capacity, size);
   }

   /**
    * add, remove and isNewEntry must all build keys this way to find the same entry.
    */
   private static String makeKey(String adUnitId, AdFormat format) {
      return String.format("%s:%s", adUnitId, format);
   }

   private final synchronized void endBackoff() {
      this.backingOff.set(false);
      // flushPending stays true from onFailure, so it is cleared only when the flush chain started
      // here ends.
      this.flush();
   }

   private final synchronized boolean tryAcquire(Entry entry) {
      if (!this.backingOff.get() && entry.count() == 0 && entry.isReady()) {
         entry.consume();
         return true;
      } else {
         return false;
      }
   }

   private final synchronized void flush() {
      if (this.backingOff.get()) {
         return;
      }
      Entry best = null;
      // The task that called flush is already running, so its future is dropped.
      this.flushFuture = null;
      // At capacity with no zero-count ready entry there is nothing to release, so flush only
      // reports and then clears flushPending.
      if (this.totalCount() >= this.capacity && !this.hasReadyEntry()) {
         this.reportState();
      } else {
         Map lock = this.entries;
         List snapshot;
         synchronized(lock) {
            snapshot = q6j.puejJi(lock.values());
         }

         int size = snapshot.size();
         double lowestRatio = Double.MAX_VALUE;
         // Pick the ready entry with the lowest count-to-weight ratio.
         for(int i = 0; i < size; ++i) {
            Entry candidate = (Entry)snapshot.get(i);
            if (candidate.isReady()) {
               // With weight 0, the ratio is Infinity or NaN, and neither is less than
               // Double.MAX_VALUE, so such an entry is never chosen. As an example, count 2 with
               // weight 4 (0.5) beats count 1 with weight 1 (1.0).
               double ratio = (double)candidate.count() / (double)candidate.config.weight;
               // The strict comparison keeps the earlier candidate in snapshot order on a tie.
               if (ratio < lowestRatio) {
                  lowestRatio = ratio;
                  best = candidate;
               }
            }
         }

         if (best != null) {
            best.consume();
            if (best.count() > 0) {
               this.reporter.onFlush(this.clock.currentTimeMillis(), best.key(), best.config.hooks, best.format(), best.config.weight, best.count(), this.totalCount(), this.capacity);
            }
         }

         int total = this.totalCount();
         int capacity = this.capacity;
         if (total >= capacity) {
            this.reportState();
         }

         // Flushing continues immediately when a zero-count ready entry exists, otherwise after
         // FLUSH_DELAY_MS. Returning here leaves flushPending true.
         if (this.totalCount() < capacity || this.hasReadyEntry()) {
            if (this.hasReadyEntry()) {
               this.executor.execute(() -> {
                  flush();
               });
               return;
            }
            ScheduledExecutorService service = this.executor;
            Runnable task = () -> {
               flush();
            };
            ConfigKey delayKey = AdConfigFlags.FLUSH_DELAY_MS;
            this.flushFuture = service.schedule(task, ((Long)ConfigStore.getInstance().get(delayKey)).longValue(), TimeUnit.MILLISECONDS);
            return;
         }
      }

      this.flushPending.set(false);
   }

   private final void reportEntry(Entry entry, int delta) {
      this.reporter.onState(this.clock.currentTimeMillis(), entry.key(), entry.config.hooks, entry.format(), entry.config.weight, entry.count(), delta, this.totalCount(), this.capacity);
   }

   public final synchronized void onFailure(Entry entry) {
      if (!this.isNewEntry(entry)) {
         ConfigKey backoffKey = AdConfigFlags.BACKOFF_MS;
         long backoffMs = (Long)ConfigStore.getInstance().get(backoffKey);
         if (backoffMs > 0L) {
            // Delta 1 is reported only for entries with a positive count or sticky ones.
            if (entry.count() > 0 || entry.isSticky()) {
               this.reportEntry(entry, 1);
            }

            this.backingOff.set(true);
            Future pending = this.flushFuture;
            if (pending != null) {
               pending.cancel(false);
            }

            this.flushFuture = null;
            // With flushPending held true, scheduleFlush does nothing during the backoff, and
            // endBackoff resumes flushing.
            this.flushPending.set(true);
            this.flushFuture = this.executor.schedule(() -> {
               endBackoff();
            }, backoffMs, TimeUnit.MILLISECONDS);
         } else {
            // A zero or negative backoff treats the failure as a success.
            this.onSuccess(entry);
         }

      }
   }

   @Internal
   final int totalCount() {
      Map lock = this.entries;
      int total;
      synchronized(lock) {
         total = 0;
         for (Entry entry : (Collection<Entry>)lock.values()) {
            // Sums effectiveCount rather than raw counts, so a non-sticky entry's first unit is
            // not counted.
            total += effectiveCount(entry);
         }
      }
      return total;
   }

   public final void remove(String adUnitId, AdFormat format) {
      Map lock = this.entries;
      String key = makeKey(adUnitId, format);
      Entry entry;
      synchronized(lock) {
         entry = (Entry)lock.remove(key);
      }

      // The removed entry's effective count is reported as its delta, for example 2 for a
      // non-sticky count of 3.
      if (entry != null) {
         int consumption = effectiveCount(entry);
         if (consumption > 0) {
            this.reportEntry(entry, consumption);
         }

         // Only entries that held capacity free any, so only they trigger an immediate flush.
         if (entry.count() <= 0 && !entry.isSticky()) {
            return;
         }

         this.scheduleFlush(0L);
      }
   }

   public final void add(String adUnitId, AdFormat format, Entry entry) {
      Map lock = this.entries;
      String key = makeKey(adUnitId, format);
      boolean added = false;
      synchronized(lock) {
         // A duplicate key keeps the first entry and ignores the new one without scheduling
         // anything.
         if (!lock.containsKey(key)) {
            lock.put(key, entry);
            added = true;
         }

      }
      if (added) {
         // A zero-count ready entry can be consumed at once, and a flush is still queued after
         // SCHEDULE_DELAY_MS.
         this.tryAcquire(entry);
         ConfigKey delayKey = AdConfigFlags.SCHEDULE_DELAY_MS;
         this.scheduleFlush((Long)ConfigStore.getInstance().get(delayKey));
      }
   }

   public final void onSuccess(Entry entry) {
      // Consumption is 1 unless the entry has no count and is not sticky, in which case it is 0.
      this.onOutcome(entry, entry.count() <= 0 && !entry.isSticky() ? 0 : 1);
   }

   public final void onOutcome(Entry entry, int consumption) {
      if (!this.isNewEntry(entry)) {
         if (consumption > 0) {
            this.reportEntry(entry, consumption);
         }

         // After a direct acquire, the next flush waits SCHEDULE_DELAY_MS. Otherwise it is queued
         // immediately to pick another entry.
         if (this.tryAcquire(entry)) {
            ConfigKey delayKey = AdConfigFlags.SCHEDULE_DELAY_MS;
            this.scheduleFlush((Long)ConfigStore.getInstance().get(delayKey));
         } else {
            this.scheduleFlush(0L);
         }

      }
   }
}
