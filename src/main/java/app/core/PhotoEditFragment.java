/*
 * Loads one photo from a path given in the arguments, decodes it off the main thread, shows it,
 * and lets the user edit it with tool fragments that are swapped into a shared container. Each
 * tool returns its result through a listener callback. Most callbacks push the result onto a
 * bounded history, make it the current bitmap and refresh the preview, and undo and reset work
 * over that history. Text and sticker items sit on a collage view and are changed through menu
 * callbacks. Saving draws the photo and every item into a new bitmap at the photo's own
 * resolution.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dallavan.musicvideomaker.edit.photo.make.custom.text.CollageView;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The fragment implements every child listener itself, so tools, dialogs and collage items call
 * straight back into it; the order shared by most bitmap callbacks is pushHistory, then
 * currentBitmap, then showPreview.
 */
public class PhotoEditFragment extends BaseNativeAdFragment<EditPhotoBinding> implements
    LayerListener.Listener, View.OnClickListener, OverlayFragment.Listener,
    BorderFragment.Listener, AdjustFragment.Listener, ImageEditFragment.OnEditListener,
    TextureFragment.Listener, BaseItem.ItemListener, ShapeFragment.Listener,
    SaveBitmapTask.SaveCallback, TextSettingFragment.TextSettingListener,
    ItemMenuFragment.Listener, CollageMenuFragment.Listener, AdDialogFragment.ConfirmListener,
    SaveDialog.Listener, TextInputFragment.Listener, FontFragment.FontListener {
	
	/**
	 * Set both by newInstance and from the arguments in initViews; when it is null, initViews
	 * shows an error dialog instead of loading.
	 */
	private String photoPath;
	private ImageView imageContainer;
	private CollageView collageView;
	private View progressBar;
	/**
	 * The decoded original photo; reset returns to it, and onImageSaved(Bitmap) decodes it again
	 * from photoPath.
	 */
	private Bitmap loadedBitmap;
	/**
	 * The bitmap every tool fragment receives and the one renderCollage draws under the items.
	 */
	private Bitmap currentBitmap;
	private Disposable loadDisposable;
	/**
	 * Oldest first and at most six entries, as pushHistory enforces; after a load or edit its last
	 * entry is currentBitmap.
	 */
	private final List<Bitmap> history = new ArrayList<>();
	/**
	 * Only the value 2 matters here: onImageSaved(String, String) then hands the saved file back
	 * to the calling activity.
	 */
	private int pickMode = 0;
	
	/**
	 * Runs on the IO scheduler from initViews; the decode is bounded by the display width and
	 * height, it returns true on success, and a thrown exception goes to the Rx chain instead.
	 */
	private Boolean loadBitmap() throws Exception {
		BitmapLoader2 loader = new BitmapLoader2(requireActivity());
		loadedBitmap = loader.decode(photoPath, DisplaySize.getWidth(context),
				DisplaySize.getHeight(context));
		return true;
	}
	
	@Override
	protected void initViews(View rootView) {
		// Arguments are read again here because a recreated fragment gets them back, while the
		// fields set in newInstance exist only on the first instance.
		Bundle args = getArguments();
		if (args != null) {
			photoPath = args.getString("photo_path");
			pickMode = args.getInt("pick_mode", 0);
		}
		progressBar = rootView.findViewById(R.id.progress_bar);
		imageContainer = rootView.findViewById(R.id.img_container_collage);
		collageView = rootView.findViewById(R.id.collage_view_mv);
		
		rootView.findViewById(R.id.btn_back).setOnClickListener(this);
		rootView.findViewById(R.id.btn_save_photo).setOnClickListener(this);
		rootView.findViewById(R.id.btn_undo).setOnClickListener(this);
		rootView.findViewById(R.id.btn_reset).setOnClickListener(this);
		rootView.findViewById(R.id.iv_overlay).setOnClickListener(this);
		rootView.findViewById(R.id.iv_filter).setOnClickListener(this);
		rootView.findViewById(R.id.iv_adjust).setOnClickListener(this);
		rootView.findViewById(R.id.iv_edit).setOnClickListener(this);
		rootView.findViewById(R.id.iv_text).setOnClickListener(this);
		rootView.findViewById(R.id.iv_sticker).setOnClickListener(this);
		if (photoPath != null) {
			// Decoding runs on IO and the result is delivered on the main thread because
			// onBitmapLoaded touches views; the disposable is kept so onDestroyView can cancel a
			// load still in flight.
			loadDisposable = AsyncTaskChain
					.fromCallable(this::loadBitmap)
					.subscribeOn(IoScheduler.get())
					.observeOn(MainScheduler.get())
					.subscribe(this::onBitmapLoaded);
			// Seven groups keyed "sticker1" to "sticker7" are stored in StickerCache, and
			// openStickerPicker reads them back, so the picker depends on this having run.
			Map<String, List<String>> stickerMap = new HashMap<>();
			for (int i = 1; i <= 7; i++) {
				stickerMap.put("sticker" + i, stickerPaths(i));
			}
			StickerCache.setStickers(stickerMap);
		} else {
			// The dialog cannot be cancelled, so its OK button, which finishes the activity, is
			// the only way out.
			new AlertDialog.Builder(getContext())
					.setTitle(R.string.error)
					.setMessage(R.string.msg_error)
					.setCancelable(false)
					.setPositiveButton(android.R.string.ok, this::onErrorDismissed)
					.show();
		}
	}
	
	@NonNull
	@Override
	public EditPhotoBinding inflateBinding(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container) {
		return EditPhotoBinding.inflate(inflater, container, false);
	}
	
	@Override
	public boolean shouldLoadAd() {
		return false;
	}
	
	@NonNull
	@Override
	public String getAdUnitId() {
		return getString(R.string.ad_native_id_edit_photo);
	}
	
	/**
	 * The success flag is not read; the original becomes the first history entry, so undo can
	 * never go back past it.
	 */
	private void onBitmapLoaded(Boolean success) throws Throwable {
		progressBar.setVisibility(View.GONE);
		currentBitmap = loadedBitmap;
		pushHistory(currentBitmap);
		showPreview(loadedBitmap);
	}
	
	private void onErrorDismissed(DialogInterface dialog, int which) {
		getActivity().finish();
	}
	
	private void pushHistory(Bitmap bitmap) {
		// A full history drops its oldest entry first: with six entries, a seventh push removes
		// index 0 and the size stays six, so undo can step back at most five times.
		if (history.size() >= 6) {
			history.remove(0);
		}
		history.add(bitmap);
	}
	
	private void showPreview(Bitmap bitmap) {
		imageContainer.setImageBitmap(bitmap);
	}
	
	/**
	 * The path and mode go into the arguments so they survive recreation, and into the fields for
	 * immediate use.
	 */
	public static PhotoEditFragment newInstance(String photoPath, int pickMode) {
		PhotoEditFragment fragment = new PhotoEditFragment();
		Bundle args = new Bundle();
		args.putString("photo_path", photoPath);
		args.putInt("pick_mode", pickMode);
		fragment.setArguments(args);
		fragment.photoPath = photoPath;
		fragment.pickMode = pickMode;
		return fragment;
	}
	
	/**
	 * Called from onDestroy; after this, none of the bitmap fields or history entries may be
	 * drawn.
	 */
	private void releaseBitmaps() {
		if (loadedBitmap != null) {
			loadedBitmap.recycle();
		}
		if (currentBitmap != null) {
			currentBitmap.recycle();
		}
		for (Bitmap temp : history) {
			if (temp != null) {
				temp.recycle();
			}
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		releaseBitmaps();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cancelling here stops onBitmapLoaded from running after the views it uses are gone.
		if (loadDisposable != null) {
			loadDisposable.dispose();
		}
	}
	
	@Override
	public void onImageSaved(Bitmap bitmap) {
		// The original is decoded again synchronously on the calling thread before the new bitmap
		// is treated as an ordinary edit.
		loadedBitmap = new BitmapLoader2(requireActivity()).decode(photoPath,
				DisplaySize.getWidth(context),
				DisplaySize.getHeight(context));
		pushHistory(bitmap);
		currentBitmap = bitmap;
		showPreview(bitmap);
	}
	
	@Override
	public void onShareRequested(Bitmap bitmap) {
		// Share and save both start the same task with this fragment as callback; the outcome
		// arrives in onImageSaved(String, String).
		SaveBitmapTask task = new SaveBitmapTask(getActivity(), bitmap);
		task.setCallback(this);
		task.execute();
	}
	
	@Override
	public void onSaveRequested(Bitmap bitmap) {
		SaveBitmapTask task = new SaveBitmapTask(getActivity(), bitmap);
		task.setCallback(this);
		task.execute();
	}
	
	@Override
	public void onOverlayApplied(Bitmap result) {
		// Same path as the other tool results: record in history, make current, show.
		pushHistory(result);
		currentBitmap = result;
		showPreview(result);
	}
	
	@Override
	public void onSaved(Bitmap result) {
		pushHistory(result);
		currentBitmap = result;
		showPreview(result);
	}
	
	@Override
	public void onSourceUpdated(Bitmap bitmap) {
		pushHistory(bitmap);
		currentBitmap = bitmap;
		showPreview(bitmap);
	}
	
	@Override
	public void onColorChanged(int color) {
		try {
			// The catch covers the case where no item is selected. The shader is cleared first
			// because a texture set by onFontChanged would otherwise cover the plain color.
			if (collageView.getCurrentItem().getType() == BaseItem.ItemType.TEXT) {
				CollageTextItem item = (CollageTextItem) collageView.getCurrentItem();
				item.setTextShader(null);
				item.setTextColor(color);
				collageView.invalidate();
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onTypefaceSelected(Typeface typeface) {
		BaseItem item = collageView.getCurrentItem();
		if (item != null && item.getType() == BaseItem.ItemType.TEXT) {
			CollageTextItem textItem = (CollageTextItem) item;
			textItem.setTypeface(typeface);
			collageView.invalidate();
		}
	}
	
	@Override
	public void onImageSaved(String filePath, String title) {
		// Only pick mode 2 returns the file path and title as an OK result and closes the
		// activity; in other modes nothing happens after saving.
		if (pickMode == 2) {
			Intent intent = new Intent();
			intent.putExtra("key_photo_path", filePath);
			intent.putExtra("key_photo_title", title);
			requireActivity().setResult(Activity.RESULT_OK, intent);
			requireActivity().finish();
		}
	}
	
	@Override
	public void onFontChanged(String path) {
		// The path names an asset image, not a font file; a text item must be selected, and its
		// solid color stays hidden until onColorChanged clears the shader.
		BaseItem current = collageView.getCurrentItem();
		if (current == null || current.getType() != BaseItem.ItemType.TEXT) {
			return;
		}
		Bitmap bitmap = BitmapUtils3.loadFromAssets(getResources(), path);
		// Tile the selected texture over the text
		BitmapShader shader = new BitmapShader(bitmap,
				Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		CollageTextItem item = (CollageTextItem) collageView.getCurrentItem();
		item.setTextShader(shader);
		collageView.invalidate();
	}
	
	@Override
	public void onTextConfirmed(String text, boolean editMode) {
		// Empty text is rejected. In edit mode the selected item's text is replaced. Otherwise, or
		// when that item is gone (a recreated screen), the text menu opens and a new white item is
		// added.
		if (text.isEmpty()) {
			Toast.makeText(context, getString(R.string.must_no_be_empty), Toast.LENGTH_SHORT).show();
		} else {
			if (editMode && collageView.getCurrentItem() instanceof CollageTextItem) {//edit is done
				CollageTextItem item = (CollageTextItem) collageView.getCurrentItem();
				item.setText(text);
			} else {
				openTextEditor();
				addTextItem(text);
			}
		}
	}
	
	@Override
	public void onNudgeRight() {
		// Each nudge casts the current item to a sticker, so it must only fire while a sticker is
		// selected; the move is 5 pixels on one axis, and the first argument differs per
		// direction.
		StickerItem2 stickerItem = (StickerItem2) collageView.getCurrentItem();
		stickerItem.translate(4, 5, 0);
		collageView.invalidate();
	}
	
	@Override
	public void onNudgeUp() {
		StickerItem2 stickerItem = (StickerItem2) collageView.getCurrentItem();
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
	public void onGrowItem() {
		StickerItem2 stickerItem = (StickerItem2) collageView.getCurrentItem();
		// Each press scales the selected sticker by 5 percent; onShrinkItem uses 0.95 the other
		// way.
		stickerItem.scale(1.05f);
		collageView.invalidate();
	}
	
	@Override
	public void onShrinkItem() {
		StickerItem2 stickerItem = (StickerItem2) collageView.getCurrentItem();
		stickerItem.scale(0.95f);
		collageView.invalidate();
	}
	
	@Override
	public void onRotateCw() {
		StickerItem2 stickerItem = (StickerItem2) collageView.getCurrentItem();
		// Each press rotates by 2; onRotateCcw passes -2.
		stickerItem.rotate(2);
		collageView.invalidate();
	}
	
	@Override
	public void onRotateCcw() {
		StickerItem2 stickerItem = (StickerItem2) collageView.getCurrentItem();
		stickerItem.rotate(-2);
		collageView.invalidate();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_save_photo:
				// Null means no photo has loaded yet, and the user gets an error toast instead of
				// the save dialog.
				Bitmap bitmap = renderCollage();
				if (bitmap != null) {
					SaveDialog.newInstance(this, bitmap)
							.show(requireActivity().getSupportFragmentManager(), SaveDialog.class.getSimpleName());
				} else {
					Toast.makeText(getContext(), R.string.msg_error, Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.btn_undo:
				// Undo needs at least two entries: for history A, B, C it shows B, makes it
				// current and drops C, leaving A, B.
				if (history.size() >= 2) {
					currentBitmap = history.get(history.size() - 2);
					showPreview(currentBitmap);
					history.remove(history.size() - 1);
				}
				break;
			case R.id.btn_reset:
				// The reset dialog is offered only when there is an edit beyond the original.
				if (history.size() > 1) {
					confirmReset();
				}
				break;
			case R.id.btn_back:
				showExitConfirm();
				break;
			case R.id.iv_filter:
				openFilterFragment();
				break;
			case R.id.iv_adjust:
				openAdjustFragment();
				break;
			case R.id.iv_edit:
				openEditTool();
				break;
			case R.id.iv_overlay:
				openOverlayFragment();
				break;
			case R.id.iv_text:
				// Empty text and edit mode off, so the confirmed text becomes a new item rather
				// than replacing one.
				openTextInput("", false);
				break;
			case R.id.iv_sticker:
				openStickerPicker();
				break;
		}
	}
	
	private void openAdjustFragment() {
		// The tool gets currentBitmap and sits on the back stack, so back returns here; an
		// interstitial is requested right after the commit.
		requireActivity().getSupportFragmentManager().beginTransaction()
				.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
						android.R.anim.fade_in, android.R.anim.fade_out)
				.replace(R.id.container_edit_photo,
						AdjustFragment.newInstance(this, currentBitmap))
				.addToBackStack("AdjustFragment").commit();
		MediaHelper.showInterstitialAd(getActivity());
	}
	
	private void confirmReset() {
		//intent to reset fragment that has been applied
		if (getActivity() != null) {
			// The dialog's result is handed to resetToOriginal as a Kotlin callback.
			ResetDialog.newInstance(result -> resetToOriginal(result))
					.show(getActivity().getSupportFragmentManager(),
							ResetDialog.class.getSimpleName());
		}
	}
	
	private Unit resetToOriginal(Boolean reset) {
		// The flag is ignored. The view returns to the original and history is cut to that single
		// entry, so undo has nothing left; null satisfies the Unit return.
		showPreview(loadedBitmap);
		currentBitmap = loadedBitmap;
		//reset history to keep only the original
		history.clear();
		history.add(currentBitmap);
		return null;
	}
	
	private void openStickerPicker() {
		// One preview per group, the first path of each of the seven cached groups, so the picker
		// gets seven entries.
		ArrayList<String> stickers = new ArrayList<>();
		for (int i = 1; i <= 7; i++) {
			stickers.add(StickerCache.stickerMap.get("sticker" + i).get(0));
		}
		requireActivity().getSupportFragmentManager().beginTransaction()
				.setCustomAnimations(R.anim.menu_up, R.anim.menu_down, R.anim.menu_up,
						R.anim.menu_down)
				.replace(R.id.container_edit_photo, StickerFragment.newInstance(stickers, this))
				.addToBackStack(StickerFragment.class.getSimpleName()).commit();
	}
	
	private ArrayList<String> stickerPaths(int i) {
		// Builds asset paths of the form sticker/<group>/<n>.png, with n running from 1 to the
		// group's count; for group 5 that is nine paths ending in sticker/5/9.png, and any group
		// outside 1 to 7 yields an empty list.
		ArrayList<String> strings = new ArrayList<>();
		
		switch (i) {
			case 1:
				for (int j = 1; j <= 15; j++) {
					strings.add("sticker/1/" + j + ".png");
				}
				break;
			case 2:
				for (int j = 1; j <= 14; j++) {
					strings.add("sticker/2/" + j + ".png");
				}
				break;
			case 3:
				for (int j = 1; j <= 22; j++) {
					strings.add("sticker/3/" + j + ".png");
				}
				break;
			case 4:
				for (int j = 1; j <= 16; j++) {
					strings.add("sticker/4/" + j + ".png");
				}
				break;
			case 5:
				for (int j = 1; j <= 9; j++) {
					strings.add("sticker/5/" + j + ".png");
				}
				break;
			case 6:
				for (int j = 1; j <= 10; j++) {
					strings.add("sticker/6/" + j + ".png");
				}
				break;
			case 7:
				for (int j = 1; j <= 30; j++) {
					strings.add("sticker/7/" + j + ".png");
				}
				break;
			default:
				break;
		}
		
		return strings;
	}
	
	private void openOverlayFragment() {
		// The overlay tool is opened in texture mode through the OVERLAY key; its result comes
		// back in onOverlayApplied.
		Bundle bundle = new Bundle();
		bundle.putString("OVERLAY", "TEXTURE");
		OverlayFragment fragment = OverlayFragment.newInstance(bundle, this, currentBitmap);
		requireActivity().getSupportFragmentManager().beginTransaction()
				.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
						android.R.anim.fade_in, android.R.anim.fade_out)
				.replace(R.id.container_edit_photo, fragment).addToBackStack("FilterFragment")
				.commit();
		MediaHelper.showInterstitialAd(getActivity());
	}
	
	private void openEditTool() {
		// Like the other tools, it edits currentBitmap and returns through a listener callback;
		// the back-stack name is shared with the filter and overlay tools.
		ImageEditFragment imageEditFragment = ImageEditFragment.newInstance(currentBitmap, this);
		requireActivity().getSupportFragmentManager().beginTransaction()
				.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
						android.R.anim.fade_in, android.R.anim.fade_out)
				.replace(R.id.container_edit_photo, imageEditFragment)
				.addToBackStack("FilterFragment").commit();
		MediaHelper.showInterstitialAd(getActivity());
	}
	
	private void openFilterFragment() {
		FilterFragment filterFragment = FilterFragment.newInstance(currentBitmap, this);
		requireActivity().getSupportFragmentManager().beginTransaction()
				.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
						android.R.anim.fade_in, android.R.anim.fade_out)
				.replace(R.id.container_edit_photo, filterFragment).addToBackStack("FilterFragment")
				.commit();
		MediaHelper.showInterstitialAd(getActivity());
	}
	
	private void openTextEditor() {
		// The text menu is given the collage view's id and this fragment for both of its
		// listeners.
		requireActivity().getSupportFragmentManager().beginTransaction()
				.setCustomAnimations(R.anim.menu_up, R.anim.menu_down, R.anim.menu_up,
						R.anim.menu_down)
				.replace(R.id.container_edit_photo, TextMenuFragment.newInstance(
						R.id.collage_view_mv, this, this))
				.addToBackStack(TextMenuFragment.class.getSimpleName()).commit();
	}
	
	private void openTextInput(String text, boolean editMode) {
		// No custom animations here; when editMode is true, the text goes back to onTextConfirmed
		// and replaces the selected item's text.
		requireActivity().getSupportFragmentManager().beginTransaction()
				.replace(R.id.container_edit_photo, TextInputFragment.newInstance(this, text,
						editMode)).addToBackStack(TextInputFragment.class.getSimpleName()).commit();
	}
	
	@Override
	public void onItemTapped(BaseItem item, boolean showGuideline) {
		// Whichever menu occupies the container decides what a tap does.
		Fragment parent = requireActivity().getSupportFragmentManager().findFragmentById(
				R.id.container_edit_photo);
		if (item instanceof StickerItem2) {
			// An open sticker picker is popped first, so the item editor replaces it; if the
			// editor is already showing, nothing more happens.
			if (parent instanceof StickerFragment) {
				requireActivity().getSupportFragmentManager().popBackStack();
			} else if (parent instanceof ItemEditFragment) {
				return;
			}
			// The sticker's current alpha is passed in so the editor's slider starts where the
			// item is.
			int alpha = ((StickerItem2) item).getAlpha();
			requireActivity().getSupportFragmentManager().beginTransaction()
					.setCustomAnimations(R.anim.menu_up, R.anim.menu_down, R.anim.menu_pop_enter,
							R.anim.menu_pop_exit).replace(R.id.container_edit_photo,
							ItemEditFragment.newInstance(collageView, alpha, this))
					.addToBackStack(ItemEditFragment.class.getSimpleName()).commit();
		} else if (item instanceof CollageTextItem) {
			// A text tap opens the text menu unless it is already showing.
			if (parent instanceof TextMenuFragment) {
				return;
			}
			requireActivity().getSupportFragmentManager().beginTransaction()
					.setCustomAnimations(R.anim.menu_up, R.anim.menu_down, R.anim.menu_pop_enter,
							R.anim.menu_pop_exit).replace(R.id.container_edit_photo,
							TextMenuFragment.newInstance(R.id.collage_view_mv, this, this))
					.addToBackStack(TextMenuFragment.class.getSimpleName()).commit();
		}
	}
	
	@Override
	public void onOutsideTouch(BaseItem item) {
		// Touching outside the selected item closes only the menu that matches its kind;
		// onItemDeleted follows the same rule.
		Fragment parent = requireActivity().getSupportFragmentManager().findFragmentById(
				R.id.container_edit_photo);
		if (item instanceof StickerItem2) {
			if (parent instanceof ItemEditFragment) {
				requireActivity().getSupportFragmentManager().popBackStack();
			}
		} else if (item instanceof CollageTextItem && parent instanceof TextMenuFragment) {
			requireActivity().getSupportFragmentManager().popBackStack();
		}
	}
	
	@Override
	public void onItemEdit(BaseItem item) {
		if (item instanceof CollageTextItem) {
			// Reopens text input in edit mode with the item's current text, so confirming replaces
			// it in place.
			String text = ((CollageTextItem) item).getText();
			openTextInput(text, true);
		}
	}
	
	@Override
	public void onItemReleased(BaseItem item) {
	
	}
	
	@Override
	public void onItemDragged(BaseItem item) {
	
	}
	
	@Override
	public void onItemDeleted(BaseItem item) {
		Fragment parent = requireActivity().getSupportFragmentManager().findFragmentById(
				R.id.container_edit_photo);
		if (item instanceof StickerItem2) {
			if (parent instanceof ItemEditFragment) {
				requireActivity().getSupportFragmentManager().popBackStack();
			}
		} else if (item instanceof CollageTextItem && parent instanceof TextMenuFragment) {
			requireActivity().getSupportFragmentManager().popBackStack();
		}
	}
	
	@Override
	public void onIgnoredEvent(int color, int backgroundColor, String patternAssetPath) {}
	
	@Override
	public void onAlphaChanged(int progress) {
		// The slider's progress is offset by MIN_ALPHA, so progress 0 gives the minimum alpha
		// rather than a fully hidden sticker.
		StickerItem2 stickerItem = (StickerItem2) collageView.getCurrentItem();
		stickerItem.setAlpha(progress + ItemEditFragment.MIN_ALPHA);
		collageView.invalidate();
	}
	
	private void addStickerItem(String stickerPath) {
		StickerItem2 stickerItem = new StickerItem2(collageView);
		stickerItem.setListener(this);
		Bitmap bitmap = BitmapUtils3.loadFromAssets(getResources(), stickerPath);
		// A factor of 1.0 keeps the asset's own size; createScaledBitmap still produces a bitmap
		// for the item to hold.
		stickerItem.setBitmap(Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * 1.0),
				(int) (bitmap.getHeight() * 1.0), false));
		collageView.addItem(stickerItem, collageView.getHeight());
		collageView.invalidate();
	}
	
	private void addTextItem(String text) {
		CollageTextItem textItem = new CollageTextItem(collageView);
		textItem.setListener(this);
		textItem.setText(text);
		textItem.setTextColor(Color.WHITE);
		// Text items start white, and the view's height is passed on when the item is added, as
		// for stickers.
		collageView.addItem(textItem, collageView.getHeight());
		collageView.invalidate();
	}
	
	@Override
	public void onStickerSelected(String stickerPath) {
		addStickerItem(stickerPath);
	}
	
	@Override
	public void onTextSizeChanged(int textSize) {
		try {
			if (collageView.getCurrentItem().getType() == BaseItem.ItemType.TEXT) {
				CollageTextItem item = (CollageTextItem) collageView.getCurrentItem();
				// Size is applied in sp to the selected text item; the catch covers having no item
				// selected.
				item.setTextSizeSp(textSize);
				collageView.invalidate();
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onPaddingChanged(int padding) {
		try {
			if (collageView.getCurrentItem().getType() == BaseItem.ItemType.TEXT) {
				CollageTextItem item = (CollageTextItem) collageView.getCurrentItem();
				// The padding value is applied as the text's line spacing.
				item.setLineSpacing(padding);
				collageView.invalidate();
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
	
	private float computeScale() {
		// Ratio of photo pixels to view pixels along the width; a 2000-pixel photo in a 1000-pixel
		// view gives 2.
		return currentBitmap.getWidth() * 1f / collageView.getWidth();
	}
	
	// Maps an item's on-screen matrix to the full-size bitmap's coordinates
	private Matrix scaleMatrix(Matrix matrix, float scale) {
		// preScale scales the item's own content while leaving its translation alone, and the
		// extra translation adds tx times (scale minus 1); with tx 100 and scale 2, the final
		// offset is 100 + 100 = 200, which is tx times scale.
		Matrix scaledMatrix = new Matrix(matrix);
		float[] m = new float[9];
		matrix.getValues(m);
		float tx = m[Matrix.MTRANS_X];
		float ty = m[Matrix.MTRANS_Y];
		scaledMatrix.preScale(scale, scale);
		Matrix scaledTranslate = new Matrix();
		scaledTranslate.setTranslate(tx * scale - tx, ty * scale - ty);
		scaledMatrix.postConcat(scaledTranslate);
		return scaledMatrix;
	}
	
	@Nullable
	private Bitmap renderCollage() {
		// Null when no photo has loaded, which onClick turns into an error toast.
		if (currentBitmap == null) {
			return null;
		}
		float scale = computeScale();
		CollageItemList items = collageView.getListItem();
		TextPaint textPaint = new TextPaint();
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		// The output matches the current photo's pixel size, not the view's, so items are mapped
		// up with the scale from computeScale.
		Bitmap bitmap = Bitmap.createBitmap(currentBitmap.getWidth(), currentBitmap.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// The draw filter adds bitmap filtering to every draw, which smooths the scaled item
		// bitmaps.
		canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG));
		// The photo is drawn first, while paint still has full alpha. Sticker alpha is set on the same
		// Paint only inside the loop below.
		canvas.drawBitmap(currentBitmap, 0, 0, paint);
		// Items are drawn in list order, so later items land on top of earlier ones.
		for (int i = 0; i < items.size(); i++) {
			BaseItem item = items.get(i);
			if (item instanceof StickerItem2) {
				StickerItem2 sticker = (StickerItem2) item;
				// The shared paint's alpha is set again for each sticker, so one sticker's alpha
				// never carries over to the next.
				paint.setAlpha(sticker.getAlpha());
				canvas.drawBitmap(item.getContentBitmap(),
						scaleMatrix(item.getMatrix(), scale), paint);
			} else if (item instanceof CollageTextItem) {
				CollageTextItem text = (CollageTextItem) item;
				// The text item's prepared content bitmap is drawn, with its color, typeface and
				// shader copied onto the separate text paint.
				textPaint.setColor(text.getTextPaint().getColor());
				textPaint.setTypeface(text.getTextPaint().getTypeface());
				textPaint.setShader(text.getTextPaint().getShader());
				canvas.drawBitmap(item.getContentBitmap(),
						scaleMatrix(item.getMatrix(), scale), textPaint);
			}
		}
		return bitmap;
	}
	
	@Override
	public void onEffectApplied(Bitmap result) {
		// Same history, current and preview path as the other tool callbacks.
		pushHistory(result);
		currentBitmap = result;
		showPreview(result);
	}
	
	public void showExitConfirm() {
		// Leaving asks for confirmation first; confirming arrives in onConfirm.
		AdDialogFragment dialogFragment = AdDialogFragment.newInstance(this);
		dialogFragment.show(requireActivity().getSupportFragmentManager(),
				AdDialogFragment.class.getSimpleName());
	}
	
	@Override
	public void onConfirm() {
		if (getActivity() != null) {
			// Finishing comes first, and the interstitial is requested with the same activity,
			// which getActivity still returns while it finishes.
			getActivity().finish();
			MediaHelper.showInterstitialAd(getActivity());
		}
	}
}
