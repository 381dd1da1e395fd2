/*
 * Holds one pending value for a ValueTarget and copies it there on apply. Only one of three modes
 * is active at a time: a primary index, a fallback index or a float. Each setter looks its key up
 * in the shared KeyLookup and clears the other two modes, so whichever setter ran last decides
 * what apply writes. getTarget creates a ValueTarget on first use, and setTarget keeps only
 * ValueTarget instances.
 */
package app.core;

public class ValueBinder implements Binding, KeyedBinding {
  final KeyLookup lookup;
  private int position;
  private Object key;
  private ValueTarget target;
  private int primaryIndex;
  private int fallbackIndex;
  private float floatValue;

  public ValueBinder(KeyLookup lookup) {
    this.lookup = lookup;
    // -1 means an index mode is unset; when both indices are unset, apply writes floatValue
    // instead.
    this.primaryIndex = -1;
    this.fallbackIndex = -1;
    this.floatValue = 0.0F;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setTarget(Target2 newTarget) {
    if (newTarget instanceof ValueTarget) {
      this.target = (ValueTarget)newTarget;
    } else {
      // Any other Target2 subtype drops the old target rather than keeping it, and the next
      // getTarget builds a fresh ValueTarget.
      this.target = null;
    }

  }

  public int getPosition() {
    return this.position;
  }

  public void apply() {
    // Position is always written first, then exactly one of the three values.
    ValueTarget currentTarget = this.target;
    currentTarget.setPosition(this.position);
    int index = this.primaryIndex;
    // If lookup.indexOf returned -1 for the primary key, both indices are -1, so apply writes
    // floatValue, which setPrimaryKey reset to 0.
    if (index != -1) {
      currentTarget.setPrimaryIndex(index);
    } else {
      index = this.fallbackIndex;
      if (index != -1) {
        currentTarget.setFallbackIndex(index);
      } else {
        currentTarget.setFloatValue(this.floatValue);
      }
    }

  }

  public Object getKey() {
    return this.key;
  }

  public ValueBinder setFallbackKey(Object fallbackKey) {
    this.primaryIndex = -1;
    this.fallbackIndex = this.lookup.indexOf(fallbackKey);
    this.floatValue = 0.0F;
    return this;
  }

  public ValueBinder setPrimaryKey(Object primaryKey) {
    this.primaryIndex = this.lookup.indexOf(primaryKey);
    this.fallbackIndex = -1;
    this.floatValue = 0.0F;
    return this;
  }

  public Binding getParent() {
    return null;
  }

  public Target2 getTarget() {
    if (this.target == null) {
      this.target = new ValueTarget();
    }

    return this.target;
  }

  public ValueBinder setFloatValue(float value) {
    this.primaryIndex = -1;
    this.fallbackIndex = -1;
    this.floatValue = value;
    return this;
  }

  public void setKey(Object key) {
    this.key = key;
  }
}
