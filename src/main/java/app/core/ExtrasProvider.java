package app.core;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the producer's extras when it gives non-null. Otherwise it uses the activity's default
 * creation extras, which requires an attached fragment.
 */
public final class ExtrasProvider extends LambdaBase<ViewModelExtras> implements Producer<ViewModelExtras> {
    final Producer callback;
    final Fragment fragment;

    public ExtrasProvider(Producer extrasProducer, Fragment fragment) {
        super(0);
        this.callback = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelExtras invoke() {
        Producer provider = this.callback;
        if (provider != null) {
            ViewModelExtras extras = (ViewModelExtras) provider.invoke();
            if (extras != null)
                return extras;
        }

        ViewModelExtras defaultExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        return defaultExtras;
    }
}
