/*
 * A value object carrying the set of keys touched by a configuration update. It is compared,
 * hashed and printed only by that set.
 */
package app.core;

import java.util.Set;

final class ConfigUpdateImpl extends BaseConfigUpdate {
    private final Set<String> updatedKeys;

    ConfigUpdateImpl(Set<String> set) {
        // A null set is rejected at construction, so every later method can use updatedKeys
        // without checking it.
        if (set == null) {
            throw new NullPointerException("Null updatedKeys");
        } else {
            this.updatedKeys = set;
        }
    }

    @Override
    @NonNull2
    public Set<String> getUpdatedKeys() {
        return this.updatedKeys;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            // Equality accepts any BaseConfigUpdate, not only this class. It compares the other
            // object's getUpdatedKeys result with this set.
            if (object instanceof BaseConfigUpdate) {
                BaseConfigUpdate configUpdate = (BaseConfigUpdate) object;
                return this.updatedKeys.equals(configUpdate.getUpdatedKeys());
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // XOR with the constant 1000003 still maps equal key sets to equal hashes, which keeps
        // hashCode consistent with equals.
        return this.updatedKeys.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        String keys = String.valueOf(this.updatedKeys);
        return "ConfigUpdate{updatedKeys=" + keys + "}";
    }
}
