/*
 * Supplies the CreationExtras used when the fragment's view model is created. A non-null result
 * from the optional producer wins; otherwise the hosting activity's default extras are used.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 callback;
    final Fragment fragment;

    public ExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.callback = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final CreationExtras invoke() {
        Function0 provider = this.callback;
        if (provider != null) {
            CreationExtras extras = (CreationExtras) provider.invoke();
            if (extras != null)
                return extras;
        }

        // BaseXSlideshowFragment passes a null producer, so its view model always takes this path
        // and requires an attached activity.
        CreationExtras defaultExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        return defaultExtras;
    }
}
