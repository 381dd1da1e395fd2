/*
 * One-method contract that builds a T from a JsonReader3, a target Type and a JsonContext, and may
 * throw w35.
 */
package app.core;

import java.lang.reflect.Type;

public interface d25<T> {
    T lsMnbA(JsonReader3 jsonReader3, Type type, JsonContext jsonContext) throws w35;
}
