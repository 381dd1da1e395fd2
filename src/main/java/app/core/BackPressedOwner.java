/*
 * Lets a lifecycle owner also expose its back-press dispatcher, declared as never null.
 */
package app.core;

import androidx.activity.OnBackPressedDispatcher;

import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.LifecycleOwner;

public interface BackPressedOwner extends LifecycleOwner
{
    @NotNull
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
