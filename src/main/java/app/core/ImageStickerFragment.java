/*
 * Shows a slideshow's image stickers as a horizontal list and drives actions on the selected one.
 * onViewCreated sets up the list, wires the buttons and starts observeStickers. The observer
 * callback refills the stickers list from the shared view model and refreshes the adapter. The
 * lazily built adapter shares that list and reports taps through onSelectSticker, which forwards
 * the sticker to the host fragment. Edit, play and save need a selection; back and close replace
 * the control panel in the host.
 */
package app.core;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.SourceDebugExtension;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.dallavan.xslideshow.fragment.XSlideshowFragment;
import com.media.music.videomaker.slideshow.R;
import com.evtavel.core.pframe.sticker.ImageSticker;
import com.evtavel.core.pframe.sticker.StickerItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nXTabImageStickerFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 XTabImageStickerFragment.kt\ncom/dallavan/xslideshow/fragment/control/sticker/XTabImageStickerFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,148:1\n360#2,7:149\n360#2,7:156\n360#2,7:163\n774#2:170\n865#2,2:171\n*S KotlinDebug\n*F\n+ 1 XTabImageStickerFragment.kt\ncom/dallavan/xslideshow/fragment/control/sticker/XTabImageStickerFragment\n*L\n90#1:149,7\n95#1:156,7\n100#1:163,7\n70#1:170\n70#1:171,2\n*E\n"})
public class ImageStickerFragment extends SlideshowFragmentBase<ImageStickerBinding> {

   // This is the same list instance the adapter displays, and only its contents change, so every
   // change must be followed by an adapter notification.
   @NotNull
   private final ArrayList<StickerModel> stickers = new ArrayList<>();
   @NotNull
   private final Lazy adapterLazy;

   @NotNull
   protected final StickerAdapter getAdapter() {
      return (StickerAdapter)this.adapterLazy.getValue();
   }

   public int getEmptySelectionMessage() {
      return R.string.select_sticker_to_take_this_action;
   }

   // Builds the adapter over the shared stickers list, with StickerSelectFunction routing its
   // selections to onSelectSticker.
   private static final StickerAdapter adapterLazy$lambda$0(ImageStickerFragment fragment) {
      return new StickerAdapter(fragment, fragment.stickers, new StickerSelectFunction(fragment));
   }

   private final void editSelectedSticker() {
      int position = this.getAdapter().getCurrentPosition();
      // A current position of -1 means nothing is selected, so the user sees the empty-selection
      // message instead.
      if (position == -1) {
         ToastUtils.show(this.getContext(), this.getEmptySelectionMessage());
      } else {
         // getOrNull yields null rather than throwing if the adapter position is past the end of
         // the list, for example after a refresh has shrunk it.
         StickerModel selectedSticker = CollectionsKt.getOrNull(this.stickers, position);
         if (selectedSticker != null) {
            XSlideshowFragment host = this.getSlideshowFragment();
            if (host != null) {
               VideoTrimFragment.Companion companion = VideoTrimFragment.Companion;
               SlideshowHelper helper = this.getSharedViewModel();
               // Without a shared view model, the playback position falls back to 1 and the
               // transition names to an empty list.
               long playbackPosition = helper != null ? helper.getPlaybackPosition() : 1L;
               SlideshowHelper transitionHelper = this.getSharedViewModel();
               List transitionNames;
               if (transitionHelper == null || (transitionNames = transitionHelper.getTransitionNames()) == null) {
                  transitionNames = CollectionsKt.emptyList();
               }
               // Opens the trim control for the selected sticker; its second callback receives x
               // and y and applies them to this sticker.
               BaseXSlideshowFragment.addControlFragmentWithDefaults(host, companion.create(1, selectedSticker, playbackPosition, transitionNames, () -> emptyAction$lambda$1(),
                     (x, y) -> editSelectedSticker$lambda$11$lambda$10(this, selectedSticker, x, y)), true, false, 4, null);
            }
         }
      }

   }

   public ImageStickerFragment() {
      // The adapter is built on the first getAdapter call, which onViewCreated makes when it
      // attaches the adapter to the list.
      this.adapterLazy = LazyKt.lazy(() -> adapterLazy$lambda$0(this));
   }

   @NotNull
   protected final ArrayList<StickerModel> getStickers() {
      return this.stickers;
   }

   public void selectSticker(@Nullable StickerItem sticker) {
      // Linear search by sticker item with null-safe equality: for stickers A, B, C and argument B
      // the position is 1, and a sticker that is not in the list gives -1.
      Iterator<StickerModel> iterator = this.stickers.iterator();
      int position = 0;

      while(true) {
         if (!iterator.hasNext()) {
            position = -1;
            break;
         }
         if (Intrinsics.areEqual(iterator.next().getStickerItem(), sticker)) {
            break;
         }
         ++position;
      }

      this.getAdapter().notifySelectedItem(position, "com.base.adapter.update.view.selected");
   }

   private static final void onEditClicked$lambda$3(ImageStickerFragment fragment, View it) {
      fragment.editSelectedSticker();
   }

   public void observeStickers() {
      SlideshowHelper helper = this.getSharedViewModel();
      if (helper != null) {
         LiveData data = helper.getImageStickers();
         if (data != null) {
            LifecycleOwner owner = this.getViewLifecycleOwner();
            // The emitted list is ignored, and the callback reads the full sticker set from the
            // view model instead.
            Function1 callback = (Function1<List, Unit>) list -> observeStickers$lambda$4(this, list);
            // The observer is tied to the view lifecycle owner, so it stops receiving values once
            // the fragment's view is destroyed.
            data.observe(owner, new FunctionCallbackAdapter(callback));
         }
      }

   }

   private static final Unit observeStickers$lambda$4(ImageStickerFragment fragment, List it) {
      // The update is skipped unless the fragment is added. Otherwise the list is cleared first,
      // so a missing view model or sticker set leaves it empty and shows the empty view.
      if (fragment.isAdded()) {
         fragment.stickers.clear();
         SlideshowHelper helper = fragment.getSharedViewModel();
         if (helper != null) {
            Iterable<?> allStickers = helper.getStickers();
            if (allStickers != null) {
               // Only image stickers are listed in this tab.
               Collection<StickerModel> imageStickers = new ArrayList<>();
               for (Object element : allStickers) {
                  // Every element must be a StickerModel, or this cast throws ClassCastException.
                  StickerModel model = (StickerModel) element;
                  if (model.getStickerItem() instanceof ImageSticker) {
                     imageStickers.add(model);
                  }
               }
               fragment.stickers.addAll(imageStickers);
            }
         }

         // A full refresh is needed because the list was cleared and refilled in place.
         fragment.getAdapter().notifyDataSetChanged();
         if (fragment.stickers.isEmpty()) {
            fragment.getBinding().emptyView.setVisibility(View.VISIBLE);
         } else {
            fragment.getBinding().emptyView.setVisibility(View.GONE);
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public ImageStickerBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
      return ImageStickerBinding.inflate(inflater, container, false);
   }

   // The placeholder button has no action in this tab.
   private final void onPlaceholderAction() {
   }

   private static final void onPlaceholderClicked$lambda$2(ImageStickerFragment fragment, View it) {
      fragment.onPlaceholderAction();
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The placeholder button is hidden, and its click listener below calls an empty method.
      this.getBinding().placeholder.setVisibility(View.GONE);
      FocusSafeRecyclerView recyclerView = this.getBinding().recyclerView;
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
      recyclerView.setAdapter(this.getAdapter());
      this.getBinding().closeButton.setOnClickListener(it -> onCloseClicked$lambda$8(this, it));
      this.getBinding().backButton.setOnClickListener(it -> onBackClicked$lambda$5(this, it));
      this.getBinding().placeholder.setOnClickListener(it -> onPlaceholderClicked$lambda$2(this, it));
      this.getBinding().editButton.setOnClickListener(it -> onEditClicked$lambda$3(this, it));
      this.getBinding().saveButton.setOnClickListener(it -> onSaveClicked$lambda$6(this, it));
      // Observing starts only after the adapter is attached, so the first refresh reaches the
      // list.
      this.observeStickers();
   }

   protected void onSelectSticker(@NotNull ArrayList<StickerModel> data, int position) {
      // Out-of-range positions such as -1 yield null and are ignored.
      StickerModel stickerModel = CollectionsKt.getOrNull(data, position);
      if (stickerModel != null) {
         XSlideshowFragment host = this.getSlideshowFragment();
         if (host != null) {
            host.selectSticker(stickerModel.getStickerItem());
         }
      }

   }

   private static final void onSaveClicked$lambda$6(ImageStickerFragment fragment, View it) {
      // The save button shares onPlayClicked, so it also requires a selection.
      fragment.onPlayClicked();
   }

   private static final void onBackClicked$lambda$5(ImageStickerFragment fragment, View it) {
      XSlideshowFragment host = fragment.getSlideshowFragment();
      if (host != null) {
         // Back clears the host's sticker selection before replacing the control panel with an
         // empty fragment, while close only does the replacement.
         host.selectSticker(null);
      }

      XSlideshowFragment target = fragment.getSlideshowFragment();
      if (target != null) {
         BaseXSlideshowFragment.addControlFragmentWithDefaults(target, new EmptyFragment(), true, false, 4, null);
      }

   }

   private static final void onCloseClicked$lambda$8(ImageStickerFragment fragment, View it) {
      XSlideshowFragment host = fragment.getSlideshowFragment();
      if (host != null) {
         BaseXSlideshowFragment.addControlFragmentWithDefaults(host, new EmptyFragment(), true, false, 4, null);
      }

   }

   public void refreshTimePreview(@NotNull StickerItem sticker) {
      // Same search as selectSticker, and a sticker that is not in the list gives index -1. The
      // payload tells the adapter to redraw only the time preview of that row.
      Iterator<StickerModel> iterator = this.stickers.iterator();
      int index = 0;

      while(true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }
         if (Intrinsics.areEqual(iterator.next().getStickerItem(), sticker)) {
            break;
         }
         ++index;
      }

      this.getAdapter().notifyItemChanged(index, "UPDATE_TIME_PREVIEW");
   }

   public void refreshTransformPreview(@NotNull StickerItem sticker) {
      // Works as refreshTimePreview does, but the payload asks for the transform preview.
      Iterator<StickerModel> iterator = this.stickers.iterator();
      int index = 0;

      while(true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }
         if (Intrinsics.areEqual(iterator.next().getStickerItem(), sticker)) {
            break;
         }
         ++index;
      }

      this.getAdapter().notifyItemChanged(index, "UPDATE_TRANSFORM_PREVIEW");
   }

   private static final Unit editSelectedSticker$lambda$11$lambda$10(ImageStickerFragment fragment, StickerModel selectedSticker, float x, float y) {
      SlideshowHelper helper = fragment.getSharedViewModel();
      // Stores the coordinates from the trim control along with the current playback position, or
      // 1 without a view model. It then asks the host to redraw that sticker's preview if the
      // sticker has an item.
      selectedSticker.setFractions(x, y, helper != null ? helper.getPlaybackPosition() : 1L);
      StickerItem stickerItem = selectedSticker.getStickerItem();
      if (stickerItem != null) {
         XSlideshowFragment host = fragment.getSlideshowFragment();
         if (host != null) {
            host.refreshStickerPreview(stickerItem);
         }
      }

      return Unit.INSTANCE;
   }

   public void onPlayClicked() {
      // Resuming the preview requires a selected sticker; with none, the empty-selection message
      // is shown.
      if (this.getAdapter().getCurrentPosition() == -1) {
         ToastUtils.show(this.getContext(), this.getEmptySelectionMessage());
      } else {
         XSlideshowFragment host = this.getSlideshowFragment();
         if (host != null) {
            host.resumePreview();
         }
      }

   }

   // No-op callback handed to the trim control.
   private static final Unit emptyAction$lambda$1() {
      return Unit.INSTANCE;
   }
}
