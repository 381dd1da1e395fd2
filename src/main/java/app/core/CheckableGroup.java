/*
 * Tracks which registered child checkables are checked, keyed by view id, and keeps each child's
 * checked flag in step with a set of checked ids. Children added through addView report their own
 * toggles through an internal listener that routes to selectView or deselectView, and check and
 * uncheck use the same routes by id. In single-selection mode, selecting a child first deselects
 * the previous one. When selection is required, the last checked child cannot be unchecked. The
 * external listener receives a copy of the checked ids after check, uncheck, clearCheck and child
 * toggles that change the set.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@oab
@sg8(sg8.HNZNZHUY.LIBRARY_GROUP)
public class CheckableGroup<T extends Checkable<T>> {
    private OnCheckedStateChangeListener listener;
    private boolean singleSelection;
    private boolean selectionRequired;
    private final Map<Integer, T> childrenById = new HashMap<>();
    private final Set<Integer> checkedIds = new HashSet<>();


    private void notifyCheckedChanged() {
        if (listener != null) {
            listener.onCheckedStateChanged(getCheckedIds());
        }
    }

    /**
     * Returns true only when the id was actually removed. If selection is required and this is the
     * only checked id, the view is forced back to checked and nothing changes, so the group cannot
     * become empty. setChecked(false) is called only when the view still shows as checked.
     */
    private boolean deselectView(@NonNull Checkable<T> checkable, boolean selectionRequired) {
        int id = checkable.getId();
        if (!checkedIds.contains(id)) {
            return false;
        }

        if (selectionRequired && checkedIds.size() == 1 && checkedIds.contains(id)) {
            checkable.setChecked(true);
            return false;
        }

        boolean removed = checkedIds.remove(id);
        if (checkable.isChecked()) {
            checkable.setChecked(false);
        }
        return removed;
    }

    /**
     * In single-selection mode the previously checked child is deselected first, without the
     * selection-required guard, so switching from one child to another works even when selection
     * is required. Outside single mode getFirstCheckedId returns NO_ID, so no child is deselected
     * and checks accumulate.
     */
    private boolean selectView(@NonNull Checkable<T> checkable) {
        int id = checkable.getId();
        if (checkedIds.contains(id)) {
            return false;
        }

        Checkable<T> checkedView = childrenById.get(getFirstCheckedId());
        if (checkedView != null) {
            deselectView(checkedView, false);
        }

        boolean added = checkedIds.add(id);
        if (!checkable.isChecked()) {
            checkable.setChecked(true);
        }
        return added;
    }


    @NonNull
    public List<Integer> findCheckedChildIds(@NonNull ViewGroup viewGroup) {
        Set<Integer> checkedIds = getCheckedIds();
        List<Integer> checkedChildIds = new ArrayList<>();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView instanceof Checkable) {
                if (checkedIds.contains(childView.getId())) {
                    checkedChildIds.add(childView.getId());
                }
            }
        }

        return checkedChildIds;
    }

    /**
     * Deselects every registered child while ignoring selectionRequired, then notifies once, only
     * if something was checked beforehand.
     */
    public void clearCheck() {
        boolean atLeastOneChildChecked = !checkedIds.isEmpty();
        for (Checkable<T> childView : childrenById.values()) {
            deselectView(childView, false);
        }

        if (atLeastOneChildChecked) {
            notifyCheckedChanged();
        }
    }

    /**
     * Detaches the internal listener first, so later toggles of the removed child no longer reach
     * this group. No notification is sent, even if the child was checked.
     */
    public void removeView(T child) {
        child.setInternalOnCheckedChangeListener(null);
        childrenById.remove(child.getId());
        checkedIds.remove(child.getId());
    }

    public boolean isSingleSelection() {
        return singleSelection;
    }

    public void check(@dl4 int id) {
        Checkable<T> view = childrenById.get(id);
        if (view == null) {
            return;
        }

        if (selectView(view)) {
            notifyCheckedChanged();
        }
    }

    @dl4
    public int getFirstCheckedId() {
        if (!singleSelection || checkedIds.isEmpty()) {
            return View.NO_ID;
        }
        return checkedIds.iterator().next();
    }


    /**
     * Switching mode in either direction clears all checks, notifying if any were set, so single
     * mode never starts with several ids checked.
     */
    public void setSingleSelection(boolean singleSelection) {
        if (this.singleSelection != singleSelection) {
            this.singleSelection = singleSelection;
            clearCheck();
        }
    }


    public boolean isSelectionRequired() {
        return selectionRequired;
    }


    /**
     * A child that is already checked when added joins the set, which in single mode unchecks the
     * previous child; this path sends no notification. Ids must be unique, because a duplicate id
     * replaces the earlier map entry.
     */
    public void addView(T child) {
        childrenById.put(child.getId(), child);
        if (child.isChecked()) {
            selectView(child);
        }
        child.setInternalOnCheckedChangeListener(
                new Checkable.OnCheckedChangeListener<T>() {
                    @Override
                    public void onCheckedChanged(T checkableView, boolean isChecked) {
                        boolean raiseOnCheckedChangeListener;
                        if (isChecked) {
                            raiseOnCheckedChangeListener = selectView(checkableView);
                        } else {
                            // Unchecks that come from the child itself honour selectionRequired,
                            // so a sole checked child is re-checked instead of cleared.
                            raiseOnCheckedChangeListener = deselectView(checkableView, selectionRequired);
                        }
                        if (raiseOnCheckedChangeListener) {
                            notifyCheckedChanged();
                        }
                    }
                });
    }

    @NonNull
    public Set<Integer> getCheckedIds() {
        return new HashSet<>(checkedIds);
    }


    /**
     * Only affects later unchecks; checks already in place stay as they are.
     */
    public void setSelectionRequired(boolean selectionRequired) {
        this.selectionRequired = selectionRequired;
    }

    public void setOnCheckedStateChangeListener(@Nullable OnCheckedStateChangeListener listener) {
        this.listener = listener;
    }

    public void uncheck(@dl4 int id) {
        Checkable<T> view = childrenById.get(id);
        if (view == null) {
            return;
        }

        if (deselectView(view, selectionRequired)) {
            notifyCheckedChanged();
        }
    }

    public interface OnCheckedStateChangeListener {

        void onCheckedStateChanged(@NonNull Set<Integer> checkedIds);
    }
}
