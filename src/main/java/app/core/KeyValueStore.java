/*
 * String-keyed store of ScriptValue entries, with a presence test, lookup and insert.
 */
package app.core;

public interface KeyValueStore {
   boolean containsKey(String key);

   ScriptValue get(String key);

   void put(String key, ScriptValue value);
}
