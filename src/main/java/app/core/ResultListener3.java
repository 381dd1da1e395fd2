/*
 * Callback interface receiving a single non-null ResultValue through onResult.
 */
package app.core;

import androidx.annotation.NonNull;

public interface ResultListener3 {
    void onResult(@NonNull ResultValue result);
}
