/*
 * Tracks session records in a map keyed by random ids and keeps one of them as the active session.
 * Event methods take an Owner carrying a policy, window index and key. onSessionEvent finds or
 * creates the matching record and marks it created and active. onSessionsRemoved and
 * onPolicyChanged drop finished or unresolvable records, then re-pick the active one through
 * updateActiveSession. onReset drops everything. A listener must be set first; otherwise most
 * event methods throw NullPointerException.
 */
package app.core;

import android.util.Base64;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class SessionManager implements SessionTracker {
   /**
    * Provider that yields fresh ids from randomId.
    */
   public static final Provider9 ID_GENERATOR = () -> randomId();
   private static final Random RANDOM = new Random();
   @Nullable2
   private String activeSessionId;
   private SessionListener listener;
   private final SessionStore store;
   private final SlotInfo counter;
   private final HashMap sessions;
   private SessionPolicy currentPolicy;
   /**
    * Starts at -1, so with no active record computeNextSequence returns 0.
    */
   private long highestSequence;

   public SessionManager() {
      throw null;
   }

   // Picks the matching session with the lowest sequence, creating a new one if none matches.
   private final SessionRecord findOrCreateSession(int windowIndex, @Nullable2 Key2 key) {
      // Each record is refreshed before matching. A match with sequence -1 always replaces the
      // current best. Otherwise the lowest sequence wins, and a tie switches only when both
      // records have keys. For matching sequences 5, 3 and 3, all keyed, the second 3 is returned.
      HashMap sessions = this.sessions;
      long bestSequence = Long.MAX_VALUE;
      SessionRecord bestMatch = null;
      Iterator iterator = sessions.values().iterator();

      while(iterator.hasNext()) {
         SessionRecord session = (SessionRecord)iterator.next();
         session.refresh(windowIndex, key);
         if (session.matches(windowIndex, key)) {
            long sequence = session.getSequence();
            if (sequence != -1L && sequence >= bestSequence) {
               if (sequence == bestSequence) {
                  String label = TimeUtil.LABEL;
                  if (bestMatch.getKey() != null && session.getKey() != null) {
                     bestMatch = session;
                  }
               }

               continue;
            }

            bestMatch = session;
            bestSequence = sequence;
         }
      }

      // With no match, a new record is stored under a new random id.
      if (bestMatch == null) {
         String id = randomId();
         SessionRecord created = new SessionRecord(this, id, windowIndex, key);
         sessions.put(id, created);
         return created;
      } else {
         return bestMatch;
      }
   }

   /**
    * Keeps the record in the map; it only remembers its sequence, when it has one, and clears the
    * active id.
    */
   private final void releaseSession(SessionRecord session) {
      if (session.getSequence() != -1L) {
         this.highestSequence = session.getSequence();
      }

      this.activeSessionId = null;
   }

   /**
    * After releasing a record with sequence 4 and no active record, this returns 5.
    */
   private final long computeNextSequence() {
      SessionRecord session = (SessionRecord)this.sessions.get(this.activeSessionId);
      long sequence;
      if (session != null && session.getSequence() != -1L) {
         sequence = session.getSequence();
      } else {
         sequence = this.highestSequence + 1L;
      }

      return sequence;
   }

   @RequiresNonNull("listener")
   private final void updateActiveSession(Owner eventTime) {
      if (eventTime.policy.isEmpty()) {
         if (this.activeSessionId != null) {
            SessionRecord active = (SessionRecord)this.sessions.get(this.activeSessionId);
            // Throws NullPointerException if the active id has no record.
            active.getClass();
            this.releaseSession(active);
         }

      } else {
         SessionRecord previous = (SessionRecord)this.sessions.get(this.activeSessionId);
         int windowIndex = eventTime.windowIndex;
         Key2 key = eventTime.key;
         this.activeSessionId = this.findOrCreateSession(windowIndex, key).getId();
         this.onSessionEvent(eventTime);
         if (key == null || !key.isGrouped()) {
            return;
         }

         if (previous != null) {
            long sequence = key.sequence;
            if (previous.getSequence() == sequence && previous.getKey() != null) {
               Key2 previousKey = previous.getKey();
               int groupIndex = key.groupIndex;
               if (previousKey.groupIndex == groupIndex) {
                  previousKey = previous.getKey();
                  int indexInGroup = key.indexInGroup;
                  if (previousKey.indexInGroup == indexInGroup) {
                     return;
                  }
               }
            }
         }

         Object uid = key.uid;
         long sequence = key.sequence;
         this.findOrCreateSession(windowIndex, new Key2(uid, sequence));
      }

   }

   /**
    * Twelve random bytes encode to 16 Base64 characters; flags 10 combine URL_SAFE and NO_WRAP.
    */
   private static String randomId() {
      byte[] bytes = new byte[12];
      RANDOM.nextBytes(bytes);
      return Base64.encodeToString(bytes, 10);
   }

   final SessionStore getSessionStore() {
      return this.store;
   }

   @Override
   public final synchronized void onSessionsRemoved(Owner eventTime, int reason) {
      if (this.listener == null) {
         throw null;
      } else {
         Iterator iterator = this.sessions.values().iterator();

         while(iterator.hasNext()) {
            SessionRecord session = (SessionRecord)iterator.next();
            if (session.isFinishedAt(eventTime)) {
               iterator.remove();
               if (session.isCreated()) {
                  boolean isActive = session.getId().equals(this.activeSessionId);
                  boolean finishedAtEnd = false;
                  if (reason == 0 && isActive && session.isActive()) {
                     finishedAtEnd = true;
                  }

                  if (isActive) {
                     this.releaseSession(session);
                  }

                  this.listener.onSessionFinished(eventTime, session.getId(), finishedAtEnd);
               }
            }
         }

         this.updateActiveSession(eventTime);
      }
   }

   @Override
   public final synchronized String createSessionId(SessionPolicy policy, Key2 key) {
      // The policy lookup fills the shared counter, and its window index selects or creates the
      // record.
      return this.findOrCreateSession(policy.lookup(key.uid, this.counter).windowIndex, key).getId();
   }

   final SlotInfo getCounter() {
      return this.counter;
   }

   @Override
   public final synchronized void onSessionEvent(Owner eventTime) {
      if (this.listener == null) {
         throw null;
      } else {
         SessionPolicy policy = eventTime.policy;
         if (!policy.isEmpty()) {
            Key2 key = eventTime.key;
            if (key != null) {
               // Events older than the next expected sequence are ignored; with a next value of 5,
               // a key with sequence 4 is dropped.
               if (key.sequence < this.computeNextSequence()) {
                  return;
               }

               SessionRecord active = (SessionRecord)this.sessions.get(this.activeSessionId);
               // Also ignored when the active record has no sequence yet and belongs to a
               // different window.
               if (active != null && active.getSequence() == -1L && active.getWindowIndex() != eventTime.windowIndex) {
                  return;
               }
            }

            int windowIndex = eventTime.windowIndex;
            SessionRecord session = this.findOrCreateSession(windowIndex, key);
            // An existing active record is kept; the found record becomes active only when none
            // is.
            if (this.activeSessionId == null) {
               this.activeSessionId = session.getId();
            }

            // A grouped key also gets its own (uid, sequence, groupIndex) record, marked created.
            if (key != null && key.isGrouped()) {
               Object uid = key.uid;
               long sequence = key.sequence;
               int groupIndex = key.groupIndex;
               SessionRecord groupSession = this.findOrCreateSession(windowIndex, new Key2(uid, sequence, groupIndex));
               if (!groupSession.isCreated()) {
                  groupSession.setCreated(true);
                  policy.lookup(uid, this.counter);
                  this.counter.entryAt(groupIndex);
                  Math.max(0L, TimeUtil.toMillis(0L) + TimeUtil.toMillis(0L));
               }
            }

            if (!session.isCreated()) {
               session.setCreated(true);
            }

            // The listener hears onSessionActive once per record, the first time it is both active
            // and not yet marked.
            if (session.getId().equals(this.activeSessionId) && !session.isActive()) {
               session.setActive(true);
               this.listener.onSessionActive(eventTime, session.getId());
            }

         }
      }
   }

   final long getNextSequence() {
      return this.computeNextSequence();
   }

   @Override
   public final synchronized void onReset(Owner eventTime) {
      // Releases the active record first so its sequence is kept in highestSequence before all
      // records are dropped.
      if (this.activeSessionId != null) {
         SessionRecord active = (SessionRecord)this.sessions.get(this.activeSessionId);
         if (active == null) {
            throw null;
         }

         this.releaseSession(active);
      }

      Iterator iterator = this.sessions.values().iterator();

      while(iterator.hasNext()) {
         SessionRecord session = (SessionRecord)iterator.next();
         iterator.remove();
         // Here a missing listener only skips notifications instead of throwing.
         if (session.isCreated() && this.listener != null) {
            this.listener.onSessionFinished(eventTime, session.getId(), false);
         }
      }

   }

   @Override
   @Nullable2
   public final synchronized String getActiveSessionId() {
      return this.activeSessionId;
   }

   @Override
   public final synchronized void onPolicyChanged(Owner eventTime) {
      if (this.listener == null) {
         throw null;
      } else {
         SessionPolicy previousPolicy = this.currentPolicy;
         // Swapped before the loop so tryResolve receives both the old and the new policy.
         this.currentPolicy = eventTime.policy;
         Iterator iterator = this.sessions.values().iterator();

         while(iterator.hasNext()) {
            SessionRecord session = (SessionRecord)iterator.next();
            // Kept only if it resolves under the new policy and has not finished at this event.
            if (session.tryResolve(previousPolicy, this.currentPolicy) && !session.isFinishedAt(eventTime)) {
               continue;
            } else {
               iterator.remove();
               if (session.isCreated()) {
                  if (session.getId().equals(this.activeSessionId)) {
                     this.releaseSession(session);
                  }

                  this.listener.onSessionFinished(eventTime, session.getId(), false);
               }
            }
         }

         this.updateActiveSession(eventTime);
      }
   }

   @Override
   public final void setListener(SessionListener listener) {
      this.listener = listener;
   }

   /**
    * Starts with no records, the EMPTY policy and highestSequence -1.
    */
   public SessionManager(Provider9 idGenerator) {
      this.store = new SessionStore();
      this.counter = new SlotInfo();
      this.sessions = new HashMap();
      this.currentPolicy = SessionPolicy.EMPTY;
      this.highestSequence = -1L;
   }
}
