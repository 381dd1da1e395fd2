/*
 * Contract for receiving a Set, reporting an outcome and resetting.
 */
package app.core;

import java.util.Set;

public interface SetListener {
    void handleSet(Set set);

    Results.Outcome getResult();

    void reset();
}
