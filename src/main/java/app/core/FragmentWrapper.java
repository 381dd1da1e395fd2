/*
 * Adapts an androidx Fragment to the IFragmentWrapper.Stub interface, so callers can query and
 * drive the fragment through that interface. Nearly every method forwards straight to the wrapped
 * fragment. Android objects such as the view, activity and resources are passed out through
 * SessionAdapters.wrap, and incoming ObjectWrapper arguments are unwrapped back to views. Parent
 * and target fragments go back through wrap, which maps null to null, so a missing parent or
 * target gives null.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

@KeepForSdk
public final class FragmentWrapper extends IFragmentWrapper.Stub {

    /**
     * The single wrapped fragment, fixed at construction; every call below delegates to it.
     */
    private final Fragment fragment;

    /**
     * Private, so instances come only from wrap, which turns away null fragments; the field is
     * therefore never null.
     */
    private FragmentWrapper(Fragment fragment) {
        this.fragment = fragment;
    }

    @KeepForSdk
    @Nullable2
    public static FragmentWrapper wrap(@Nullable2 Fragment fragment) {
        // Null in, null out, so getParentFragment and getTargetFragment return null directly when
        // the fragment has none.
        if (fragment != null) {
            return new FragmentWrapper(fragment);
        }
        return null;
    }

    @Override
    public final void registerForContextMenu(@NonNull2 ObjectWrapper objectWrapper) {
        // The wrapper must hold a View. The unwrapped value is cast and then checked, so a null
        // view fails here with a NullPointerException rather than inside the fragment.
        View view = (View) SessionAdapters.unwrap(objectWrapper);
        Preconditions.checkNotNull(view);
        this.fragment.registerForContextMenu(view);
    }

    @Override
    public final boolean isHidden() {
        return this.fragment.isHidden();
    }

    @Override
    public final void startActivityForResult(@NonNull2 Intent intent, int i) {
        this.fragment.startActivityForResult(intent, i);
    }

    @Override
    public final boolean isVisible() {
        return this.fragment.isVisible();
    }

    @Override
    public final void setRetainInstance(boolean z) {
        this.fragment.setRetainInstance(z);
    }

    @Override
    public final void startActivity(@NonNull2 Intent intent) {
        this.fragment.startActivity(intent);
    }

    @Override
    public final boolean isInLayout() {
        return this.fragment.isInLayout();
    }

    @Override
    @Nullable2
    public final String getTag() {
        return this.fragment.getTag();
    }

    @Override
    public final boolean isRemoving() {
        return this.fragment.isRemoving();
    }

    @Override
    public final void unregisterForContextMenu(@NonNull2 ObjectWrapper objectWrapper) {
        // Uses the same unwrap and check as registerForContextMenu, so register and unregister
        // accept the same arguments.
        View view = (View) SessionAdapters.unwrap(objectWrapper);
        Preconditions.checkNotNull(view);
        this.fragment.unregisterForContextMenu(view);
    }

    @Override
    public final void setHasOptionsMenu(boolean z) {
        this.fragment.setHasOptionsMenu(z);
    }

    @Override
    public final boolean isResumed() {
        return this.fragment.isResumed();
    }

    @Override
    public final int getTargetRequestCode() {
        return this.fragment.getTargetRequestCode();
    }

    @Override
    public final boolean isDetached() {
        return this.fragment.isDetached();
    }

    @Override
    public final boolean getUserVisibleHint() {
        return this.fragment.getUserVisibleHint();
    }

    @Override
    @NonNull2
    public final ObjectWrapper getResources() {
        // Resources are returned wrapped, not raw, because this interface exchanges Android
        // objects only as ObjectWrapper.
        return SessionAdapters.wrap(this.fragment.getResources());
    }

    @Override
    public final boolean isAdded() {
        return this.fragment.isAdded();
    }

    @Override
    @NonNull2
    public final ObjectWrapper getView() {
        // Fragment.getView returns null before the view is created or after it is destroyed, and
        // that value is passed to wrap unchanged.
        return SessionAdapters.wrap(this.fragment.getView());
    }

    @Override
    public final void setMenuVisibility(boolean z) {
        this.fragment.setMenuVisibility(z);
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        this.fragment.setUserVisibleHint(z);
    }

    @Override
    @NonNull2
    public final ObjectWrapper getActivity() {
        // Fragment.getActivity is null while the fragment is not attached, and that value is
        // passed to wrap unchanged.
        return SessionAdapters.wrap(this.fragment.getActivity());
    }

    @Override
    @Nullable2
    public final Bundle getArguments() {
        return this.fragment.getArguments();
    }

    @Override
    public final int getId() {
        return this.fragment.getId();
    }

    @Override
    @Nullable2
    public final IFragmentWrapper getParentFragment() {
        // Goes through wrap, so a fragment with no parent yields null rather than a wrapper around
        // null.
        return wrap(this.fragment.getParentFragment());
    }

    @Override
    public final boolean getRetainInstance() {
        return this.fragment.getRetainInstance();
    }

    @Override
    @Nullable2
    public final IFragmentWrapper getTargetFragment() {
        // Handles null the same way as getParentFragment.
        return wrap(this.fragment.getTargetFragment());
    }
}
