/*
 * Hosts a photo editor: the photo at photoPath is decoded off the main thread, shown in photoView,
 * and replaced by each bitmap that the overlay, filter, adjust, edit and save panels hand back
 * through the listener callbacks. Every replacement goes through pushHistory, so undo and reset
 * walk the bounded bitmapHistory list. Sticker and text items live as movable items in
 * collageView; panels added over R.id.container_edit_photo drive their size, rotation, alpha,
 * colour and font. On save, renderCollage flattens currentBitmap and all items into a new bitmap
 * at photo resolution. In mode 2 a finished save returns the file path and title to the calling
 * activity.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

import com.dallavan.musicvideomaker.edit.photo.make.custom.text.CollageView;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditPhotoMvFragment extends BaseFragment
        implements LayerListener.Listener, View.OnClickListener, OverlayFragment.Listener, CollageMenuFragment.Listener,
        AdjustFragment.Listener, ImageEditFragment.OnEditListener, TextureFragment.Listener, BaseItem.ItemListener,
        ItemMenuFragment.Listener, SaveBitmapTask.SaveCallback, TextSettingFragment.TextSettingListener,
        FontFragment.FontListener, BorderFragment.Listener, ExitDialog.HelpDialogListener,
        SaveDialog.Listener, TextInputFragment.Listener {
    /**
     * Filled either by newInstance or, after the fragment is recreated, from the "photo_path"
     * argument in initViews; a null value at that point stops loading and shows an error dialog.
     */
    private String photoPath;
    private ImageView photoView;
    private View progressBar;
    /**
     * Undo stack, oldest entry first; the last element is the bitmap on screen, and undo needs at
     * least two entries to step back.
     */
    private final List<Bitmap> bitmapHistory = new ArrayList<>();
    /**
     * Decoded from photoPath at display size; used as the first history entry and as the target of
     * reset.
     */
    private Bitmap originalBitmap;
    private Disposable loadSubscription;
    /**
     * Bitmap on screen and the base that every panel and renderCollage works from.
     */
    private Bitmap currentBitmap;
    /**
     * Only the value 2 changes behaviour, in onImageSaved(String, String), where a finished save
     * is returned to the caller.
     */
    private int mode = 0;
    private CollageView collageView;

    @Override
    public void onOverlayApplied(Bitmap bitmap) {
        // Same three steps as the other apply callbacks: record in history first so undo can
        // return to the prior image, then make it current and display it.
        pushHistory(bitmap);
        currentBitmap = bitmap;
        showBitmap(currentBitmap);
    }

    @Override
    public void onClose() {
        if (getActivity() != null) {
            // The interstitial is requested after finish() with the same activity reference, which
            // getActivity() still returns at this point.
            getActivity().finish();

            MediaHelper.showInterstitialAd(getActivity());
        }
    }

    private Boolean loadOriginalBitmap() throws Exception {
            // Runs on the IO scheduler from initViews; the decode is bounded by the screen width
            // and height, and any exception thrown here goes to the Rx chain rather than to the
            // caller.
            originalBitmap = new BitmapLoader2(requireActivity())
                    .decode(photoPath, DisplaySize.getWidth(context), DisplaySize.getHeight(context));
            return true;
    }

    @Override
    public void onShrinkItem() {
        // Assumes the selected item is a sticker; each tap scales by 0.95, so a grow then a shrink
        // gives 1.05 × 0.95 = 0.9975, not exactly the starting size.
        StickerItem2 stickerItem = (StickerItem2) collageView.getCurrentItem();
        stickerItem.scale(0.95F);
        collageView.invalidate();
    }

    @Override
    public void onTextSizeChanged(int progress) {
        try {
            // A null current item throws on getType() and is absorbed by the catch below, so the
            // slider does nothing when no item is selected.
            if (collageView.getCurrentItem().getType() != BaseItem.ItemType.TEXT)
                return;
            CollageTextItem stickerText = (CollageTextItem) collageView.getCurrentItem();
            stickerText.setTextSizeSp(progress);
            collageView.invalidate();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPaddingChanged(int progress) {
        try {
            if (collageView.getCurrentItem().getType() != BaseItem.ItemType.TEXT)
                return;
            CollageTextItem stickerText = (CollageTextItem) collageView.getCurrentItem();
            // The padding slider value is applied as the text item's line spacing.
            stickerText.setLineSpacing(progress);
            collageView.invalidate();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onImageSaved(Bitmap newBitmap) {
        // Re-decodes originalBitmap from photoPath before pushing the new bitmap, so a later reset
        // shows the freshly decoded file.
        originalBitmap = new BitmapLoader2(requireActivity())
                .decode(photoPath, DisplaySize.getWidth(context), DisplaySize.getHeight(context));
        pushHistory(newBitmap);
        currentBitmap = newBitmap;
        showBitmap(currentBitmap);
    }

    @Override
    public void onTypefaceSelected(Typeface typeface) {
        BaseItem item = collageView.getCurrentItem();
        // Typefaces apply only to text items; a sticker or no selection leaves everything
        // unchanged.
        if (item == null) {
            return;
        }

        if (item.getType() == BaseItem.ItemType.TEXT) {
            CollageTextItem stickerText = (CollageTextItem) item;
            stickerText.setTypeface(typeface);
            collageView.invalidate();
        }
    }

    @Override
    public void onColorChanged(int color) {
        try {
            if (collageView.getCurrentItem().getType() != BaseItem.ItemType.TEXT)
                return;
            CollageTextItem stickerText = (CollageTextItem) collageView.getCurrentItem();
            // The texture shader is cleared first because a paint with a shader fills from the
            // shader instead of its colour, so a previously chosen texture would hide the new
            // colour.
            stickerText.setTextShader(null);
            stickerText.setTextColor(color);
            collageView.invalidate();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onIgnoredEvent(int category, int index, String path) {
    }

    @Override
    public void onFontChanged(String fontLink) {
        BaseItem item = collageView.getCurrentItem();
        if (item == null || item.getType() != BaseItem.ItemType.TEXT) {
            return;
        }
        // The fontLink is loaded as a bitmap and tiled in both directions as a shader, filling the
        // glyphs with a repeating texture instead of a flat colour.
        Bitmap bitmap = BitmapUtils2.loadBitmap(getResources(), fontLink);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        CollageTextItem stickerText = (CollageTextItem) collageView.getCurrentItem();
        stickerText.setTextShader(shader);
        collageView.invalidate();
    }

    private void showBitmap(Bitmap newBitmap) {
        photoView.setImageBitmap(newBitmap);
    }

    /**
     * Builds asset paths for one sticker pack: index 5 yields "sticker/5/1.png" through
     * "sticker/5/9.png". Packs 1 to 7 hold 15, 14, 22, 16, 9, 10 and 30 images; any other index
     * returns an empty list.
     */
    private ArrayList<String> getStickerPaths(int index) {
        ArrayList<String> stickerSprites = new ArrayList<>();
        switch (index) {
            case 1:
                for (int i = 1; i <= 15; i++) {
                    stickerSprites.add(("sticker/1/" + i) + ".png");
                }
                break;
            case 2:
                for (int i = 1; i <= 14; i++) {
                    stickerSprites.add(("sticker/2/" + i) + ".png");
                }
                break;
            case 3:
                for (int i = 1; i <= 22; i++) {
                    stickerSprites.add(("sticker/3/" + i) + ".png");
                }
                break;
            case 4:
                for (int i = 1; i <= 16; i++) {
                    stickerSprites.add(("sticker/4/" + i) + ".png");
                }
                break;
            case 5:
                for (int i = 1; i <= 9; i++) {
                    stickerSprites.add(("sticker/5/" + i) + ".png");
                }
                break;
            case 6:
                for (int i = 1; i <= 10; i++) {
                    stickerSprites.add(("sticker/6/" + i) + ".png");
                }
                break;
            case 7:
                for (int i = 1; i <= 30; i++) {
                    stickerSprites.add(("sticker/7/" + i) + ".png");
                }
                break;
        }
        return stickerSprites;
    }

    // Undo history keeps at most six bitmaps, dropping the oldest.
    private void pushHistory(Bitmap newBitmap) {
        // With six entries, a seventh push first removes index 0, so the size stays at six and
        // undo can step back at most five times.
        if (bitmapHistory.size() >= 6) {
            bitmapHistory.remove(0);
        }
        bitmapHistory.add(newBitmap);
    }

    private Unit onResetBitmaps(Boolean isConfirmed) {
        // The isConfirmed flag is not read; the dialog calls this only to reset. History becomes a
        // single entry, so undo and reset are idle until the next edit. null is returned as the
        // Kotlin Unit result.
        showBitmap(originalBitmap);
        currentBitmap = originalBitmap;
        bitmapHistory.clear();
        bitmapHistory.add(currentBitmap);
        return null;
    }

    /**
     * photoPath and mode are kept in fields and also in the arguments Bundle, so a fragment the
     * system recreates reads them back in initViews.
     */
    public static EditPhotoMvFragment newInstance(String photoPath, int mode) {
        EditPhotoMvFragment fragment = new EditPhotoMvFragment();
        fragment.photoPath = photoPath;
        fragment.mode = mode;
        Bundle args = new Bundle();
        args.putString("photo_path", photoPath);
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    private void openTextMenuFragment() {
        // Added on top of the editor and placed on the back stack, so the back button removes only
        // this panel.
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                .add(R.id.container_edit_photo, TextMenuFragment.newInstance(R.id.collage_view_mv, this, this))
                .addToBackStack(TextMenuFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void onEffectApplied(Bitmap bitmap) {
        pushHistory(bitmap);
        currentBitmap = bitmap;
        showBitmap(currentBitmap);
    }

    @Override
    public void onSourceUpdated(Bitmap bitmap) {
        pushHistory(bitmap);
        currentBitmap = bitmap;
        showBitmap(currentBitmap);
    }

    @Override
    public void onSaved(Bitmap bitmap) {
        pushHistory(bitmap);
        currentBitmap = bitmap;
        showBitmap(currentBitmap);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_photo_mv, container, false);
    }

    @Override
    protected void initViews(View view) {
        progressBar = view.findViewById(R.id.progress_bar);
        photoView = view.findViewById(R.id.img_container_collage);
        collageView = view.findViewById(R.id.collage_view_mv);
        view.findViewById(R.id.btn_back).setOnClickListener(this);
        view.findViewById(R.id.btn_save_photo).setOnClickListener(this);
        view.findViewById(R.id.btn_undo).setOnClickListener(this);
        view.findViewById(R.id.btn_reset).setOnClickListener(this);
        view.findViewById(R.id.iv_overlay).setOnClickListener(this);
        view.findViewById(R.id.iv_filter).setOnClickListener(this);
        view.findViewById(R.id.iv_adjust).setOnClickListener(this);
        view.findViewById(R.id.iv_edit).setOnClickListener(this);
        view.findViewById(R.id.iv_text).setOnClickListener(this);
        view.findViewById(R.id.iv_sticker).setOnClickListener(this);
        // A recreated fragment has null fields, so the path and mode are read back from the
        // arguments; mode keeps its current value if the key is absent.
        if (photoPath == null && getArguments() != null) {
            photoPath = getArguments().getString("photo_path");
            mode = getArguments().getInt("mode", mode);
        }


        // Without a path nothing can be loaded; the dialog cannot be cancelled and its OK button
        // finishes the activity, and the early return skips loading and sticker setup.
        if (photoPath == null) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.error)
                    .setMessage(R.string.msg_error)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, whichButton) -> onExitConfirmed(dialog, whichButton))
                    .show();
            return;
        }

        // Load the photo in the background and show it on the main thread.
        loadSubscription = AsyncTaskChain.fromCallable(() -> loadOriginalBitmap())
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.mainThread())
                .subscribe(isLoaded -> onOriginalLoaded(isLoaded));

        // Publishes keys "sticker1" to "sticker7" in StickerCache; openStickerFragment reads the
        // first path of each key, so this must run before the sticker button is used.
        Map<String, List<String>> map = new HashMap<>();
        for (int i = 1; i <= 7; i++) {
            map.put("sticker" + i, getStickerPaths(i));
        }
        StickerCache.setStickers(map);
    }

    private void onOriginalLoaded(Boolean loaded) {
        // Delivered on the main thread; the loaded photo becomes both the current bitmap and the
        // first history entry.
        progressBar.setVisibility(View.GONE);
        currentBitmap = originalBitmap;
        pushHistory(currentBitmap);
        showBitmap(currentBitmap);
    }


    @Override
    public void onAlphaChanged(int position) {
        StickerItem2 stickerItem = (StickerItem2) collageView.getCurrentItem();
        // The slider position is an offset, so position 0 maps to ItemEditFragment.MIN_ALPHA
        // rather than fully transparent.
        stickerItem.setAlpha(position + ItemEditFragment.MIN_ALPHA);
        collageView.invalidate();
    }

    private void onExitConfirmed(DialogInterface dialog, int whichButton) {
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                showExitDialog();
                break;
            case R.id.btn_reset:
                // With a single history entry the image is already the original, so no prompt is
                // shown.
                if (bitmapHistory.size() > 1)
                    showResetDialog();
                break;
            case R.id.iv_text:
                openTextFragment("", false);
                break;
            case R.id.iv_edit:
                    openEditFragment();
                break;
            case R.id.iv_filter:
                openFilterFragment();
                break;
            case R.id.iv_adjust:
                openAdjustFragment();
                break;
            case R.id.iv_sticker:
                openStickerFragment();
                break;
            case R.id.iv_overlay:
                openOverlayFragment();
                break;
            case R.id.btn_save_photo:
                // Items are flattened at photo resolution before the dialog opens; a null result
                // means no photo is loaded yet.
                Bitmap renderedBitmap = renderCollage();
                if (renderedBitmap != null) {
                    SaveDialog.newInstance(this, renderedBitmap)
                            .show(requireActivity().getSupportFragmentManager(), SaveDialog.class.getSimpleName());
                } else {
                    Toast.makeText(getContext(), R.string.msg_error, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_undo:
                // Example: history [A, B, C] shows B and becomes [A, B]. The previous entry is
                // displayed before the last one is removed.
                if (bitmapHistory.size() >= 2) {
                    currentBitmap = bitmapHistory.get(bitmapHistory.size() - 2);
                    showBitmap(currentBitmap);
                    bitmapHistory.remove(bitmapHistory.size() - 1);
                }
                break;
        }
    }

    private void openOverlayFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("OVERLAY", "TEXTURE");
        // The bundle asks the overlay panel for its texture mode; the panel gets currentBitmap and
        // returns its result through onOverlayApplied.
        OverlayFragment fragment = OverlayFragment.newInstance(bundle, this, currentBitmap);
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                .add(R.id.container_edit_photo, fragment)
                .addToBackStack("FilterFragment")
                .commit();

        MediaHelper.showInterstitialAd(getActivity());
    }

    private void openStickerFragment() {
        ArrayList<String> stickerSprites = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            // The first image of each pack serves as that pack's tab icon; this reads the map that
            // initViews placed in StickerCache.
            stickerSprites.add(StickerCache.stickerMap.get("sticker" + i).get(0));
        }
        StickerFragment fragment = StickerFragment.newInstance(stickerSprites, this);
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                .add(R.id.container_edit_photo, fragment)
                .addToBackStack(StickerFragment.class.getSimpleName())
                .commit();

        MediaHelper.showInterstitialAd(getActivity());
    }

    private void openAdjustFragment() {
        // Like the other tool panels, this one is added over the editor with the current bitmap
        // and reports its result through a listener callback that pushes history.
        AdjustFragment fragment = AdjustFragment.newInstance(this, currentBitmap);
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                .add(R.id.container_edit_photo, fragment)
                .addToBackStack("AdjustFragment")
                .commit();

        MediaHelper.showInterstitialAd(getActivity());
    }

    private void openFilterFragment() {
        FilterFragment fragment = FilterFragment.newInstance(currentBitmap, this);
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                .add(R.id.container_edit_photo, fragment)
                .addToBackStack("FilterFragment")
                .commit();

        MediaHelper.showInterstitialAd(getActivity());
    }

    private void openEditFragment() {
        ImageEditFragment fragment = ImageEditFragment.newInstance(currentBitmap, this);
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                .add(R.id.container_edit_photo, fragment)
                .addToBackStack("FilterFragment")
                .commit();

        MediaHelper.showInterstitialAd(getActivity());
    }

    @Override
    public void onImageSaved(String photoPath, String photoTitle) {
        // Only in mode 2 are the saved file's path and title sent back as RESULT_OK extras; other
        // modes stay in the editor.
        if (mode == 2) {
            Intent intent = new Intent();
            intent.putExtra("key_photo_path", photoPath);
            intent.putExtra("key_photo_title", photoTitle);
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();

            MediaHelper.showInterstitialAd(getActivity());
        }
    }

    @Override
    public void onGrowItem() {
        StickerItem2 stickerItem = (StickerItem2) collageView.getCurrentItem();
        // Growth is 5% per tap, so three taps give 1.05³ ≈ 1.158 times the size.
        stickerItem.scale(1.05F);
        collageView.invalidate();
    }

    @Override
    public void onRotateCcw() {
        StickerItem2 stickerItem = (StickerItem2) collageView.getCurrentItem();
        // Each tap rotates by 2 in the negative direction; onRotateCw uses +2.
        stickerItem.rotate(-2);
        collageView.invalidate();
    }

    @Override
    public void onRotateCw() {
        StickerItem2 stickerItem = (StickerItem2) collageView.getCurrentItem();
        stickerItem.rotate(2);
        collageView.invalidate();
    }

    @Override
    public void onNudgeUp() {
        StickerItem2 stickerItem = (StickerItem2) collageView.getCurrentItem();
        // Each nudge moves the sticker 5 along one axis: up is (0, -5), down (0, 5), left (-5, 0),
        // right (5, 0); the first argument is 1 to 4, one per direction.
        stickerItem.translate(1, 0, -5);
        collageView.invalidate();
    }

    @Override
    public void onNudgeDown() {
        StickerItem2 stickerItem = (StickerItem2) collageView.getCurrentItem();
        stickerItem.translate(2, 0, 5);
        collageView.invalidate();
    }

    @Override
    public void onNudgeLeft() {
        StickerItem2 stickerItem = (StickerItem2) collageView.getCurrentItem();
        stickerItem.translate(3, -5, 0);
        collageView.invalidate();
    }

    @Override
    public void onNudgeRight() {
        StickerItem2 stickerItem = (StickerItem2) collageView.getCurrentItem();
        stickerItem.translate(4, 5, 0);
        collageView.invalidate();
    }

    @Override
    public void onStickerSelected(String path) {
        addStickerItem(path);
    }

    @Override
    public void onItemEdit(BaseItem item) {
        if (item instanceof CollageTextItem) {
            CollageTextItem stickerText = (CollageTextItem) item;
            openTextFragment(stickerText.getText(), true);
        }
    }

    @Override
    public void onItemTapped(BaseItem currentItem, boolean isTouchedItem) {
        // The fragment currently shown in the panel container decides whether a menu opens or an
        // existing one is kept.
        Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.container_edit_photo);
        // A sticker tap closes an open sticker picker before opening the item editor, and does
        // nothing if the item editor is already open, so editors are not stacked.
        if (currentItem instanceof StickerItem2) {
            if (fragment instanceof StickerFragment) {
                requireActivity().getSupportFragmentManager().popBackStack();
            } else if (fragment instanceof ItemEditFragment) {
                return;
            }

            StickerItem2 stickerItem = (StickerItem2) currentItem;
            int currentAlpha = stickerItem.getAlpha();
            // The editor receives the sticker's current alpha so its slider starts where the item
            // is.
            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.menu_up, R.anim.menu_down, R.anim.menu_pop_enter, R.anim.menu_pop_exit)
                    .add(R.id.container_edit_photo, ItemEditFragment.newInstance(collageView, currentAlpha, this))
                    .addToBackStack(ItemEditFragment.class.getSimpleName())
                    .commit();

        } else if (currentItem instanceof CollageTextItem) {
            // A text tap opens the text menu unless it is already on top.
            if (fragment instanceof TextMenuFragment)
                return;

            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.menu_up, R.anim.menu_down, R.anim.menu_pop_enter, R.anim.menu_pop_exit)
                    .add(R.id.container_edit_photo, TextMenuFragment.newInstance(R.id.collage_view_mv, this, this))
                    .addToBackStack(TextMenuFragment.class.getSimpleName())
                    .commit();
        }
    }

    @Override
    public void onItemDragged(BaseItem item) {

    }

    @Override
    public void onItemDeleted(BaseItem item) {
        // Closes the panel tied to the deleted item's kind, the item editor for stickers or the
        // text menu for text, only when that panel is on top.
        Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.container_edit_photo);
        if (item instanceof StickerItem2) {
            if (fragment instanceof ItemEditFragment) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        } else if (item instanceof CollageTextItem) {
            if (fragment instanceof TextMenuFragment) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onOutsideTouch(BaseItem item) {
        // A touch outside the item closes its panel in the same way as a delete.
        Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.container_edit_photo);
        if (item instanceof StickerItem2) {
            if (fragment instanceof ItemEditFragment) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        } else if (item instanceof CollageTextItem) {
            if (fragment instanceof TextMenuFragment) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onItemReleased(BaseItem item) {
    }


    @Override
    public void onTextConfirmed(String text, boolean isTextEdited) {
        // Empty text is refused with a toast; nothing is added or changed.
        if (text.isEmpty()) {
            Toast.makeText(context, getString(R.string.must_no_be_empty), Toast.LENGTH_SHORT).show();
        } else {
            if (isTextEdited) {
                CollageTextItem stickerText = (CollageTextItem) collageView.getCurrentItem();
                stickerText.setText(text);
            } else {
                // A new text opens the text menu first and then adds the item with the confirmed
                // text.
                openTextMenuFragment();
                addTextItem(text);
            }
        }
    }

    public void showExitDialog() {
        ExitDialog.newInstance(this)
                .show(requireActivity().getSupportFragmentManager(), ExitDialog.class.getSimpleName());
    }


    private void showResetDialog() {
        if (getActivity() == null) {
            return;
        }
        // The prompt receives onResetBitmaps as its callback; nothing is shown if the fragment is
        // no longer attached.
        PromptDialogFragment.create(this::onResetBitmaps)
                .show(getActivity().getSupportFragmentManager(), PromptDialogFragment.class.getSimpleName());
    }

    private void openTextFragment(String oldText, boolean isTextEdited) {
        // Unlike the tool panels, this is added without custom animations; the back stack still
        // lets back close it.
        TextInputFragment fragment = TextInputFragment.newInstance(this, oldText, isTextEdited);
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container_edit_photo, fragment)
                .addToBackStack(TextInputFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the pixel memory of the original, the current bitmap and every history entry;
        // none of them can be drawn afterwards.
        recycleBitmaps();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the pending load so onOriginalLoaded is not called after the views it touches are
        // gone.
        if (loadSubscription != null) {
            loadSubscription.dispose();
        }
    }

    private void recycleBitmaps() {
        if (originalBitmap != null) {
            originalBitmap.recycle();
        }

        if (currentBitmap != null) {
            currentBitmap.recycle();
        }

        for (Bitmap bitmap : bitmapHistory) {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    // Ratio between the photo's pixel width and the on-screen collage width.
    private float getScaleRatio() {
        // Example: a photo 2160 px wide in a collage view 1080 px wide gives 2.0, so an item at x
        // = 100 on screen lands at x = 200 in the photo.
        return (1F * currentBitmap.getWidth()) / collageView.getWidth();
    }

    private Bitmap renderCollage() {
        if (currentBitmap == null) {
            return null;
        }

        List<BaseItem> items = collageView.getListItem();

        TextPaint textPaint = new TextPaint();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // The output has the same size as currentBitmap, whatever the on-screen size of the
        // collage view.
        Bitmap renderedBitmap = Bitmap.createBitmap(currentBitmap.getWidth(), currentBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(renderedBitmap);
        // Adds bitmap filtering to every draw on this canvas, so stickers scaled up by the ratio
        // are smoothed.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG));
        // The photo is drawn first with the paint still fully opaque, before any sticker alpha is
        // set.
        canvas.drawBitmap(currentBitmap, 0, 0, paint);

        // Items are drawn in list order, so later items cover earlier ones.
        for (int i = 0; i < items.size(); i++) {

            BaseItem item = items.get(i);
            if (item instanceof StickerItem2) {
                StickerItem2 stickerItem = (StickerItem2) item;
                // The shared paint takes on each sticker's alpha before that sticker is drawn.
                paint.setAlpha(stickerItem.getAlpha());

                Bitmap itemBitmap = stickerItem.getContentBitmap();

                Matrix overlayMatrix = item.getMatrix();
                overlayMatrix = scaleMatrix(overlayMatrix, getScaleRatio());

                canvas.drawBitmap(itemBitmap, overlayMatrix, paint);
            } else if (item instanceof CollageTextItem) {
                CollageTextItem stickerText = (CollageTextItem) item;
                // Colour, typeface and shader are copied from the item's own paint onto the paint
                // used to draw its content bitmap.
                textPaint.setColor(stickerText.getTextPaint().getColor());
                textPaint.setTypeface(stickerText.getTextPaint().getTypeface());
                textPaint.setShader(stickerText.getTextPaint().getShader());
                canvas.drawBitmap(item.getContentBitmap(), scaleMatrix(item.getMatrix(), getScaleRatio()), textPaint);
            }
        }

        return renderedBitmap;
    }

    @Override
    public void onShareRequested(Bitmap bitmap) {
        // Same save task as onSaveRequested, with this fragment as the callback.
        SaveBitmapTask task = new SaveBitmapTask(getActivity(), bitmap);
        task.setCallback(this);
        task.execute();
    }

    // Scales an item's view-space transform to bitmap space, keeping its translation in proportion.
    private Matrix scaleMatrix(Matrix matrix, float scale) {
        // The copy is changed, so the item's own matrix is left as it was.
        Matrix scaledMatrix = new Matrix(matrix);
        float[] values = new float[9];
        matrix.getValues(values);
        float m02 = values[Matrix.MTRANS_X];
        float m12 = values[Matrix.MTRANS_Y];
        // The translation is read before scaling: preScale shrinks or enlarges the shape but keeps
        // the original offset.
        scaledMatrix.preScale(scale, scale);

        Matrix translation = new Matrix();
        // Adding offset × (scale − 1) turns offset t into scale × t, so the result equals the view
        // transform followed by a uniform scale. Example: scale 2 and tx 100 map the item origin
        // to 100 + 100 = 200.
        translation.setTranslate(m02*scale - m02, m12*scale - m12);
        scaledMatrix.postConcat(translation);
        return scaledMatrix;
    }

    private void addTextItem(String text) {
        CollageTextItem stickerText = new CollageTextItem(collageView);
        stickerText.setListener(this);
        stickerText.setText(text);
        // New text starts opaque white.
        stickerText.setTextColor(Color.WHITE);
        // New text starts unselected in style: opaque white, no shader; the collage view height is
        // passed with it when placing.
        collageView.addItem(stickerText, collageView.getHeight());
        collageView.invalidate();
    }

    private void addStickerItem(String assetPath) {
        StickerItem2 stickerItem = new StickerItem2(collageView);
        stickerItem.setListener(this);

        Bitmap source = BitmapUtils2.loadBitmap(getResources(), assetPath);
        // Width and height are multiplied by 1 with filtering off, so the pixel size matches the
        // source asset.
        Bitmap overlayBitmap = Bitmap.createScaledBitmap(source,
                source.getWidth() * 1,
                source.getHeight() * 1,
                false);
        stickerItem.setBitmap(overlayBitmap);

        collageView.addItem(stickerItem, collageView.getHeight());

        collageView.invalidate();
    }

    @Override
    public void onSaveRequested(Bitmap bitmap) {
        // Writes the rendered bitmap through SaveBitmapTask with this fragment as the callback,
        // the same task onShareRequested uses.
        SaveBitmapTask task = new SaveBitmapTask(getActivity(), bitmap);
        task.setCallback(this);
        task.execute();
    }
}
