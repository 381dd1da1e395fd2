/*
 * Immutable value holding a key string and a list of labels, with AutoValue-generated equals and
 * hashCode.
 */
package app.core;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class LabelSet {
    public abstract List<String> getLabels();

    public abstract String getKey();

    /**
     * The factory takes the key first, but the generated constructor takes the labels first,
     * following the order of the abstract getters.
     */
    public static LabelSet create(String str, List<String> list) {
        return new AutoValue_LabelSet(list, str);
    }
}
