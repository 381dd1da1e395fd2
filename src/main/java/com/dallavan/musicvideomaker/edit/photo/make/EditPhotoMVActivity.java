package com.dallavan.musicvideomaker.edit.photo.make;

import androidx.fragment.app.Fragment;

import com.dallavan.musicvideomaker.base.BaseActivity;
import com.media.music.videomaker.slideshow.R;

import app.core.PhotoEditFragment;

/**
 * Edits one photo: crop, adjust, text and stickers. The intent carries the photo's path under
 * KEY_PHOTO_PATH and the pick mode under PHOTO_TYPE; in mode 2 a saved photo comes back as
 * RESULT_OK with its path under "key_photo_path", and leaving without saving gives
 * RESULT_CANCELED.
 */
public class EditPhotoMVActivity extends BaseActivity {
    public static final String KEY_PHOTO_PATH = "com.photovideo.edit.KEY_PHOTO_PATH";
    public static final String PHOTO_TYPE = "com.photovideo.edit.PHOTO_TYPE";

    private PhotoEditFragment editFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_photo_mv;
    }

    @Override
    public void setupViews() {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container_photo_editor);
        if (shown instanceof PhotoEditFragment) {
            editFragment = (PhotoEditFragment) shown;
            return;
        }
        editFragment = PhotoEditFragment.newInstance(getIntent().getStringExtra(KEY_PHOTO_PATH),
                getIntent().getIntExtra(PHOTO_TYPE, 0));
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container_photo_editor, editFragment)
                .commit();
    }

    @Override
    public void handleBackPress() {
        // Back first closes the tool panel on top; on the editor itself it asks before leaving.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else if (editFragment != null && editFragment.isAdded()) {
            editFragment.showExitConfirm();
        } else {
            finish();
        }
    }
}
