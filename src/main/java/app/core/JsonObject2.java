package app.core;

import java.util.Map;
import java.util.Set;

import app.core.a45;
import app.core.g25;
import app.core.n15;
import app.core.oe5;
import app.core.p35;

/**
 * A class representing an object type in JSON. An object consists of
 * a map of member elements, arranged by their name.
 */
public final class JsonObject2 extends g25 {
  /**
   * Member names map to elements. A value is never null, because add stores the JSON null element
   * instead.
   */
  private final oe5<String, g25> map = new oe5<String, g25>();

  /**
   * Returns the member with the given name as a JSON array.
   *
   * @param memberName name of the member
   * @return the member cast to an array
   */

  public n15 getJsonArray(String memberName) {
    // A missing member yields null. A member of another element type throws ClassCastException.
    // The same holds for getJsonObject and getJsonPrimitive.
    return (n15) map.get(memberName);
  }

  /**
   * Returns the member with the given name as a JSON object.
   *
   * @param memberName name of the member
   * @return the member cast to an object
   */

  public JsonObject2 getJsonObject(String memberName) {
    return (JsonObject2) map.get(memberName);
  }

  public Set<String> keySet() {
    return map.keySet();
  }

  /**
   * Returns the member with the specified name.
   *
   * @param memberName name of the member that will be retrieved
   * @return the member matching the name. Null if no such member
   */

  public g25 get(String memberName) {
    // Returns null for an absent member but the JSON null element for one added as null. Use has
    // to tell the two apart.
    return map.get(memberName);
  }

  /**
   * Adds a member, which is a name-element pair, to self object.
   * A null element is stored as the JSON null value.
   *
   * @param memberName name of the member
   * @param jsonElement the member object
   */
  public void add(String memberName, g25 jsonElement) {
    map.put(memberName, jsonElement == null ? p35.xQyyar : jsonElement);
  }

  // Deep copy: every member is copied recursively.
  @Override
  public JsonObject2 VTDGYE() {
    JsonObject2 result = new JsonObject2();
    for (Map.Entry<String, g25> entry : map.entrySet()) {
      // Because add never stores null, every value here has an element to copy.
      result.add(entry.getKey(), entry.getValue().VTDGYE());
    }
    return result;
  }

  /**
   * Removes the {@code member} from self object.
   *
   * @param memberName name of the member to remove
   * @return the member which was removed or null if it was not found
   */

  public g25 remove(String memberName) {
    return map.remove(memberName);
  }

  /**
   * Convenience method to add a primitive member holding a Number.
   *
   * @param property name of the member.
   * @param value the number value associated with the member.
   */

  public void addProperty(String property, Number value) {
    // A null value still creates the member, holding JSON null rather than leaving it absent. The
    // same applies to the other addProperty variants.
    add(property, value == null ? p35.xQyyar : new a45(value));
  }


  /**
   * Convenience method to add a primitive member holding a Character.
   *
   * @param property name of the member.
   * @param value the character value associated with the member.
   */
  public void addPropertyChar(String property, Character value) {
    add(property, value == null ? p35.xQyyar : new a45(value));
  }

  /**
   * Returns a set of members of self object.
   *
   * @return a set of members of self object.
   */
  public Set<Map.Entry<String, g25>> entrySet() {
    return map.entrySet();
  }

  /**
   * Returns true if this element is equal to the given {@code obj}. Two JsonObject2 instances are equal
   * if their underlying maps are equal.
   *
   * @param obj the object to compare to
   * @return true if obj is equal, false otherwise.
   */
  @Override
  public boolean equals(Object obj) {
    // Equality ignores identity and compares members only. hashCode uses the same map, so the two
    // stay consistent.
    return (obj == this) || (obj instanceof JsonObject2 && ((JsonObject2) obj).map.equals(map));
  }

  @Override
  public int hashCode() {
    return map.hashCode();
  }

  /**
   * Returns whether the specified member exists in this object.
   *
   * @param memberName name of the member that is being checked for presence.
   * @return true if there is a member with the specified name, false otherwise.
   */

  public boolean has(String memberName) {
    return map.containsKey(memberName);
  }

  /**
   * Returns the number of elements in self object.
   *
   * @return the number of elements in self object.
   */
  public int size() {
    return map.size();
  }


  /**
   * Returns the member with the given name as a JSON primitive.
   *
   * @param memberName name of the member
   * @return the member cast to a primitive
   */
  public a45 getJsonPrimitive(String memberName) {
    return (a45) map.get(memberName);
  }

  /**
   * Convenience method to add a boolean member.
   *
   * @param property name of the member.
   * @param value the boolean value associated with the member.
   */
  public void addPropertyBoolean(String property, Boolean value) {
    add(property, value == null ? p35.xQyyar : new a45(value));
  }

  /**
   * Convenience method to add a string member.
   *
   * @param property name of the member.
   * @param value the string value associated with the member.
   */
  public void addPropertyString(String property, String value) {
    add(property, value == null ? p35.xQyyar : new a45(value));
  }
}
