/*
 * Hosts the music picker for a template and returns the chosen clip to the caller. onCreate
 * finishes at once when the intent has no usable template id; otherwise the picker fragment
 * appears only after audio permission is settled, either because it was already held or because
 * the permission request returned. showMusicFragment is the single place the fragment is added,
 * and it can be reached from onCreate, the permission callback and onScreenReady, so its guards
 * stop duplicates. When the fragment reports a clip through onClipReady, the clip is checked and
 * sent back with RESULT_OK together with a source id.
 */
package com.dallavan.musicvideomaker.template.music;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.dallavan.musicvideomaker.template.ui.TemplateBaseActivity;
import com.media.music.videomaker.slideshow.R;

import java.util.Map;

import app.core.EventTracker;
import app.core.FieldPair;
import app.core.MusicItem;
import app.core.SelectMusicFragment;
import app.core.TemplateAnalyticsContext;
import app.core.TemplateMediaPermissions;
import app.core.TemplateMusicArgs;
import app.core.TemplateMusicBinding;
import app.core.TemplateMusicSource;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TemplateMusicActivity extends TemplateBaseActivity<TemplateMusicBinding> implements SelectMusicFragment.OnClipReadyListener {
    /**
     * Not saved with instance state; after recreation the check for a fragment already in the
     * container prevents a second copy.
     */
    private boolean fragmentShown = false;
    @NotNull
    private final ActivityResultLauncher<java.lang.String[]> permissionLauncher;
    /**
     * Saved in onSaveInstanceState so a recreated activity does not ask for permission again.
     */
    private boolean permissionSettled = false;
    
    public TemplateMusicActivity() {
        super();
        // Registering in the constructor meets the Activity Result API rule that launchers are
        // registered before the activity reaches STARTED.
        ActivityResultLauncher<java.lang.String[]> launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> onPermissionResult(this, result));
        permissionLauncher = launcher;
    }
    
    private final void showMusicFragment() {
        // Each guard blocks a separate failure: an unsettled permission, a repeat call, a closing
        // activity, a commit after state is saved (which throws), and a fragment already restored
        // by the fragment manager.
        if (permissionSettled && !fragmentShown && !isFinishing() && !getSupportFragmentManager().isStateSaved()
                && getSupportFragmentManager().findFragmentById(R.id.main_layout) == null) {
            fragmentShown = true;
            getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, SelectMusicFragment.newTemplateInstance()).commit();
            // The view event is logged only when the fragment is actually added, so it fires at
            // most once per activity instance.
            TemplateAnalyticsContext.trackTemplateOpen(this, "template_music_viewed", 0);
        }
    }
    
    /**
     * The result map is ignored; the grant is checked again directly, so the logged outcome
     * matches the permission's real current state.
     */
    private static final void onPermissionResult(TemplateMusicActivity activity, java.util.Map result) {
        boolean granted = TemplateMediaPermissions.hasAudioPermission(activity);
        EventTracker.INSTANCE.track("template_permission_result", FieldPair.of("permission_kind", "audio"),
                FieldPair.of("outcome", granted ? "granted" : "denied"));
        // Settled whether granted or denied, so the picker opens in both cases.
        activity.permissionSettled = true;
        activity.showMusicFragment();
    }
    
    @java.lang.Override
    @NotNull
    public TemplateMusicBinding inflateBinding() {
        TemplateMusicBinding binding = TemplateMusicBinding.inflate(getLayoutInflater());
        return binding;
    }
    
    @java.lang.Override
    public void handleBackPress() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_layout);
        SelectMusicFragment musicFragment;
        if (fragment instanceof SelectMusicFragment) {
            musicFragment = (SelectMusicFragment) fragment;
        } else {
            musicFragment = null;
        }
        // A back press with the picker present only hides its keyboard; the activity finishes only
        // when no picker is showing.
        if (musicFragment != null) {
            musicFragment.hideKeyboard();
        } else {
            finish();
        }
    }
    
    @java.lang.Override
    protected void onScreenReady() {
        super.onScreenReady();
        showMusicFragment();
    }
    
    @java.lang.Override
    protected void onCreate(@Nullable
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        java.lang.String templateId = TemplateMusicArgs.templateId(getIntent());
        // A null or blank template id leaves nothing to attach music to, so control falls through
        // to finish.
        if (templateId != null && !kotlin.text.StringsKt.isBlank(templateId)) {
            permissionSettled = savedInstanceState != null ? savedInstanceState.getBoolean("permission_settled") : false;
            // A permission check or request happens only on a fresh start; after recreation the
            // restored flag and fragment manager take over.
            if (savedInstanceState == null) {
                // API 33 and above use the audio media permission; older releases use external
                // storage read access.
                java.lang.String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new java.lang.String[]{"android.permission.READ_MEDIA_AUDIO"}
                        : new java.lang.String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                if (TemplateMediaPermissions.hasAudioPermission(this)) {
                    permissionSettled = true;
                    showMusicFragment();
                } else {
                    permissionLauncher.launch(permissions);
                }
            }
            return;
        }
        finish();
    }
    
    @java.lang.Override
    protected void onSaveInstanceState(@NotNull
    android.os.Bundle outState) {
        outState.putBoolean("permission_settled", permissionSettled);
        super.onSaveInstanceState(outState);
    }
    
    @java.lang.Override
    public void onClipReady(@NotNull
    MusicItem music, long startTime, long endTime) {
        // An invalid clip shows a toast and keeps the activity open so another clip can be picked.
        if (!TemplateMusicArgs.isValidClip(music, startTime, endTime)) {
            Toast.makeText(this, R.string.msg_music_error, Toast.LENGTH_SHORT).show();
            return;
        }
        MusicItem selected = TemplateMusicArgs.selectedMusic(getIntent());
        java.lang.String sourceId = null;
        // The incoming source id is reused only when the picked path equals the path of the music
        // passed in, so re-selecting the same track keeps its id.
        if (Intrinsics.areEqual(selected != null ? selected.path : null, music.path)) {
            sourceId = getIntent().getStringExtra("template.music.source_id");
        }
        Intent intent = TemplateMusicArgs.resultIntent(TemplateMusicArgs.templateId(getIntent()), music, startTime, endTime);
        if (sourceId == null) {
            // Otherwise the id is derived from the file path, so the result always carries a
            // source id.
            sourceId = TemplateMusicSource.Companion.idFor(music.path);
        }
        Intent result = intent.putExtra("template.music.source_id", sourceId);
        setResult(RESULT_OK, result);
        finish();
    }
}
