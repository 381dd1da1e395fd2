/*
 * Validates the intent extras that describe a photo request, then either shows a select-image
 * fragment or sends the single given photo straight to the photo editor. Picked paths are then
 * passed on to the template editor or returned to the caller as the activity result. A PickerState
 * ViewModel holds the selected paths and three flags (initialized, pending, editing), which
 * survive configuration changes. onCreate sets these up once, and onPathsSelected and the two
 * launcher callbacks read and clear them. Every analytics event goes through logEvent, which puts
 * the template id in front of the event's fields.
 */
package com.dallavan.musicvideomaker.template.picker;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dallavan.musicvideomaker.edit.photo.make.EditPhotoMVActivity;
import com.dallavan.musicvideomaker.template.ui.TemplateBaseActivity;
import com.dallavan.musicvideomaker.template.ui.TemplateEditorActivity;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.List;

import app.core.EventTracker;
import app.core.FieldPair;
import app.core.PhotoPicker;
import app.core.PickerBinding;
import app.core.PickerHost;
import app.core.SelectImageFragment;
import app.core.TemplateAnalyticsContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Serves as the PickerHost, so its onPathsSelected and onPickerCancelled overrides receive the
 * picker's outcome.
 */
public final class TemplatePhotoPickerActivity extends TemplateBaseActivity<PickerBinding> implements PickerHost {

    /**
     * The editor's result only clears the pending flag, so this activity stays open and a new
     * selection can be sent after the user comes back.
     */
    @NotNull
    private final ActivityResultLauncher<Intent> editorLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            activityResult -> onEditorResult(this, activityResult));

    /**
     * Both launchers are registered as field initializers, which runs before the activity starts,
     * as registerForActivityResult requires.
     */
    @NotNull
    private final ActivityResultLauncher<Intent> photoEditLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            activityResult -> onPhotoEditResult(this, activityResult));

    @Override
    @NotNull
    public PickerBinding inflateBinding() {
        return PickerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleBackPress() {
        // Back pops fragments first; while the select-image fragment fills the layout, back only
        // hides its keyboard and does not finish the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.main_layout);
            SelectImageFragment sif = f instanceof SelectImageFragment ? (SelectImageFragment) f : null;
            if (sif != null) {
                sif.hideKeyboard();
            } else {
                finish();
            }
        }
    }

    /**
     * Stays null until onCreate assigns it, which is why the static result callbacks check it for
     * null.
     */
    private PickerState state;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = new ViewModelProvider(this).get(PickerState.class);
        String requestId = getRequestId();
        int requiredCount = getRequiredCount();
        // The required count must be 1 to 9; a missing extra reads as 0 and finishes, and so does
        // 10.
        if (requestId == null || StringsKt.isBlank(requestId) || requiredCount < 1 || requiredCount >= 10) {
            finish();
            return;
        }
        // A saved bundle with an uninitialized ViewModel means the activity was rebuilt without
        // its earlier state; the selection is not kept in the bundle, so the activity closes.
        if (savedInstanceState != null && !state.isInitialized()) {
            finish();
            return;
        }
        // Runs only on first creation; after a rotation the ViewModel is already initialized, so
        // the fragment is not added again and the viewed event is not logged twice.
        if (!state.isInitialized()) {
            state.setInitialized(true);
            List<String> paths = getIntent().getStringArrayListExtra("template.photos.paths");
            state.setSelectedPaths(paths == null ? CollectionsKt.emptyList() : paths);
            // A preselected list may be shorter than the required count but not longer: with 3
            // required, 4 paths finish the activity.
            if (!PhotoPicker.isValidSelection(state.getSelectedPaths())
                    || state.getSelectedPaths().size() > getRequiredCount()) {
                finish();
                return;
            }
            if (isDirectPhotoEdit()) {
                // Direct editing needs exactly one slot and exactly one preselected path.
                if (getRequiredCount() != 1 || state.getSelectedPaths().size() != 1) {
                    finish();
                    return;
                }
                // Set before launching so that onPhotoEditResult accepts the editor's result.
                state.setEditing(true);
                logEvent("template_photo_edit_opened", FieldPair.of("slot_index", 0));
                photoEditLauncher.launch(new Intent(this, EditPhotoMVActivity.class)
                        .putExtra("com.photovideo.edit.PHOTO_TYPE", 2)
                        .putExtra("com.photovideo.edit.KEY_PHOTO_PATH", CollectionsKt.first(state.getSelectedPaths())));
                return;
            }
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_layout, SelectImageFragment.newTemplateInstance(
                            getRequestId(), getRequiredCount(), new ArrayList<>(state.getSelectedPaths())))
                    .commit();
            // Mode is "initial" without the return_selection flag; with it, an empty preselection
            // logs "replace" and a non-empty one logs "edit".
            logEvent("template_picker_viewed",
                    FieldPair.of("required_count", getRequiredCount()),
                    FieldPair.of("mode",
                            (!getIntent().getBooleanExtra("template.photos.return_selection", false)
                                    ? "initial"
                                    : state.getSelectedPaths().isEmpty() ? "replace"
                                    : "edit")));
        }
    }

    @Override
    public void onPathsSelected(@NotNull ArrayList<String> paths) {
        // Ignores the call while a template editor launch is pending, or when the count differs
        // from the required count, or when the selection fails validation.
        if (state.isPending()
                || paths.size() != getRequiredCount()
                || !PhotoPicker.isValidSelection(paths)) {
            return;
        }
        String initialTemplateId = getIntent().getStringExtra("template_initial_id");
        String catalogSnapshot = getIntent().getStringExtra("template_catalog_snapshot");
        // A launch that names an initial template must also carry a catalog snapshot; otherwise
        // the selection is dropped without feedback.
        if (initialTemplateId != null && catalogSnapshot == null) {
            return;
        }
        state.setSelectedPaths(CollectionsKt.toList(paths));
        state.setPending(true);
        if (initialTemplateId != null) {
            logEvent("template_picker_next_clicked",
                    FieldPair.of("selected_count", paths.size()),
                    FieldPair.of("required_count", getRequiredCount()));
        }
        // selected_count logs the required count, which equals paths.size() after the guard above.
        logEvent("template_picker_result",
                FieldPair.of("outcome", "applied"),
                FieldPair.of("selected_count", getRequiredCount()),
                FieldPair.of("required_count", getRequiredCount()));
        // With an initial template id the paths go to the template editor and pending stays true
        // until it returns; otherwise the request id is sent back so the caller can match the
        // result to its request.
        if (initialTemplateId != null) {
            editorLauncher.launch(new Intent(this, TemplateEditorActivity.class)
                    .putExtra("template_id", initialTemplateId)
                    .putExtra("template_catalog_snapshot", catalogSnapshot)
                    .putStringArrayListExtra("template_editor_paths", new ArrayList<>(paths)));
            return;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra("template.photos.request_id", getRequestId())
                .putExtra("template.photos.required_count", getRequiredCount())
                .putStringArrayListExtra("template.photos.paths", new ArrayList<>(paths)));
        finish();
    }

    @Override
    public void onPickerCancelled() {
        logEvent("template_picker_result", FieldPair.of("outcome", "cancelled"),
                FieldPair.of("required_count", getRequiredCount()));
        finish();
    }

    private int getRequiredCount() {
        return getIntent().getIntExtra("template.photos.required_count", 0);
    }

    private boolean isDirectPhotoEdit() {
        return getIntent().getBooleanExtra("template.photos.direct_photo_edit", false);
    }

    private String getRequestId() {
        return PhotoPicker.idOf(getIntent());
    }

    /**
     * Prefers the id from the analytics context and falls back to the template_initial_id extra,
     * so the id may be null.
     */
    private String resolveTemplateId() {
        String id = TemplateAnalyticsContext.getTemplateId(getIntent());
        return id == null ? getIntent().getStringExtra("template_initial_id") : id;
    }

    // The template id is always sent as the first event parameter.
    @SuppressWarnings("unchecked")
    private void logEvent(String name, Pair<String, ?>... extras) {
        // With two extras the array holds three pairs; arraycopy shifts the extras to indexes 1
        // and 2 after the id.
        Pair<String, ?>[] params = new Pair[extras.length + 1];
        params[0] = FieldPair.of("template_id", resolveTemplateId());
        System.arraycopy(extras, 0, params, 1, extras.length);
        EventTracker.INSTANCE.trackEvent(name, params);
    }

    /**
     * The editor's result data is not read; only the pending flag is reset.
     */
    private static void onEditorResult(TemplatePhotoPickerActivity activity, ActivityResult ignored) {
        if (activity.state != null) {
            activity.state.setPending(false);
        }
    }

    private static void onPhotoEditResult(TemplatePhotoPickerActivity activity, ActivityResult result) {
        // Drops results that arrive while a template editor launch is pending or when no direct
        // edit is in progress.
        if (activity.state == null
                || activity.state.isPending()
                || !activity.state.isEditing()) {
            return;
        }
        // Cleared before handling, so a second delivery of the same result falls through the guard
        // above.
        activity.state.setEditing(false);
        String path = result.getData() == null ? null : result.getData().getStringExtra("key_photo_path");
        // Counts as applied only with RESULT_OK, a returned path and a path that passes
        // validation.
        boolean applied = result.getResultCode() == RESULT_OK && path != null && PhotoPicker.isValidSelection(CollectionsKt.listOf(path));
        activity.logEvent("template_photo_edit_result", FieldPair.of("slot_index", 0),
                FieldPair.of("outcome", applied ? "applied" : "cancelled"));
        if (applied) {
            if (path == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Reuses onPathsSelected; the required count is 1 here, so the single path passes its
            // count check and is returned or sent to the template editor.
            activity.onPathsSelected(new ArrayList<>(CollectionsKt.listOf(path)));
        } else {
            // Finishes without calling setResult, so the caller receives Android's default
            // canceled result.
            activity.finish();
        }
    }

    /**
     * Plain in-memory fields: they survive configuration changes but not a rebuild without the
     * ViewModel, which onCreate detects through the initialized flag.
     */
    public static final class PickerState extends ViewModel {
        private @NotNull
        List<String> selectedPaths = CollectionsKt.emptyList();
        /**
         * True from the time a template editor is launched until its result arrives.
         */
        private boolean pending;
        private boolean initialized;
        /**
         * True only between a direct photo edit launch and the handling of its result.
         */
        private boolean editing;

        public @NotNull List<String> getSelectedPaths() {
            return selectedPaths;
        }

        public void setSelectedPaths(@NotNull List<String> selectedPaths) {
            this.selectedPaths = selectedPaths;
        }

        public boolean isPending() {
            return pending;
        }

        public void setPending(boolean pending) {
            this.pending = pending;
        }

        public boolean isInitialized() {
            return initialized;
        }

        public void setInitialized(boolean initialized) {
            this.initialized = initialized;
        }

        public boolean isEditing() {
            return editing;
        }

        public void setEditing(boolean editing) {
            this.editing = editing;
        }
    }
}
