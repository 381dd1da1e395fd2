/*
 * Switches the template editor between normal and fullscreen modes and keeps the player's
 * presentation viewport matched to the stage area. setup wires the fullscreen button and the
 * layout listeners, then applies the starting mode. Button clicks and exitFullscreen change the
 * mode through applyFullscreen, which shows or hides the surrounding views, refreshes the viewport
 * and reports real changes. The fullscreen flag is the shared state. In fullscreen, updateViewport
 * clears the viewport; otherwise it computes the stage rectangle inside the player container.
 */
package app.core;

import android.graphics.Color;
import android.view.View;

import com.soltara.wtemplate.runtime.PlayerState;
import com.soltara.wtemplate.runtime.TemplatePlayerView;
import com.media.music.videomaker.slideshow.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nTemplateEditorPresentation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateEditorPresentation.kt\ncom/dallavan/musicvideomaker/template/ui/TemplateEditorPresentation\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,72:1\n257#2,2:73\n257#2,2:75\n257#2,2:77\n1#3:79\n*S KotlinDebug\n*F\n+ 1 TemplateEditorPresentation.kt\ncom/dallavan/musicvideomaker/template/ui/TemplateEditorPresentation\n*L\n41#1:73,2\n42#1:75,2\n44#1:77,2\n*E\n"})
public final class TemplateEditorPresentation {
   @NotNull
   private final TemplateEditorBinding binding;
   // Invoked on every viewport update. When it returns null, the update does nothing.
   @NotNull
   private final Function0<TemplatePlayerView> player;
   // Receives the new mode only when applyFullscreen both changes the mode and is asked to notify.
   @NotNull
   private final Function1<Boolean, Unit> onFullscreenChanged;
   // Starts false, and only applyFullscreen writes it.
   private boolean fullscreen;

   public TemplateEditorPresentation(@NotNull TemplateEditorBinding binding, @NotNull Function0<TemplatePlayerView> player, @NotNull Function1<? super Boolean, Unit> onFullscreenChanged) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(player, "player");
      Intrinsics.checkNotNullParameter(onFullscreenChanged, "onFullscreenChanged");
      this.binding = binding;
      this.player = player;
      this.onFullscreenChanged = (Function1<Boolean, Unit>) onFullscreenChanged;
   }

   public final boolean isFullscreen() {
      return this.fullscreen;
   }

   // Each call adds another pair of layout listeners, so it belongs once per binding. The starting
   // mode is applied without notifying, so onFullscreenChanged never fires at startup, even when
   // startFullscreen is true.
   public final void setup(boolean startFullscreen) {
      this.binding.fullscreenButton.setOnClickListener((v) -> {
         onFullscreenButtonClick(this, v);
      });
      this.binding.stageLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
         onStageLayoutChanged(this, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
      });
      this.binding.playerContainer.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
         onPlayerLayoutChanged(this, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
      });
      this.applyFullscreen(startFullscreen, false);
   }

   // The return value tells the caller whether fullscreen was actually left. When already in
   // normal mode, nothing changes.
   public final boolean exitFullscreen() {
      if (!this.fullscreen) {
         return false;
      } else {
         this.applyFullscreen(false, true);
         return true;
      }
   }

   public final void updateViewport() {
      TemplatePlayerView playerView = this.player.invoke();
      if (playerView == null) {
         return;
      } else {
         int released;
         // A released player is left untouched.
         if (playerView.getState().getValue() instanceof PlayerState.Released) {
            released = 1;
         } else {
            released = 0;
         }

         if (released != 0) {
            return;
         } else if (this.fullscreen) {
            playerView.setPresentationViewport(null);
         } else {
            View stage = this.binding.stageLayout;
            Intrinsics.checkNotNullExpressionValue(stage, "editorStage");
            View playerLayout = this.binding.playerContainer;
            Intrinsics.checkNotNullExpressionValue(playerLayout, "editorPlayerContainer");
            // Views report zero size before their first layout, so the viewport keeps its old
            // value until both views are measured.
            if (stage.getWidth() <= 0 || stage.getHeight() <= 0 || playerLayout.getWidth() <= 0 || playerLayout.getHeight() <= 0) {
               return;
            }

            // Stage bounds relative to the player container, clamped to the container.
            int[] stageLocation = new int[2];
            stage.getLocationInWindow(stageLocation);
            int[] playerLocation = new int[2];
            playerLayout.getLocationInWindow(playerLocation);
            // Example: with the container at window x 0 and width 1080, and the stage at x 40 and
            // width 1000, left is 40 and right is min(1040, 1080) = 1040. A stage that starts left
            // of the container is clamped to 0.
            int left = RangesKt.coerceIn(stageLocation[0] - playerLocation[0], 0, playerLayout.getWidth());
            int top = RangesKt.coerceIn(stageLocation[1] - playerLocation[1], 0, playerLayout.getHeight());
            int right = RangesKt.coerceAtMost(stage.getWidth() + left, playerLayout.getWidth());
            int bottom = RangesKt.coerceAtMost(stage.getHeight() + top, playerLayout.getHeight());
            // An empty rectangle, such as a stage lying wholly outside the container, keeps the
            // previous viewport.
            if (right > left && bottom > top) {
               playerView.setPresentationViewport(new PresentationViewport(left, top, right, bottom));
            }
         }

      }
   }

   private final void applyFullscreen(boolean fullscreen, boolean notify) {
      // changed must be taken before the field is overwritten, because it decides whether the
      // callback below fires.
      boolean changed = fullscreen != this.fullscreen;
      this.fullscreen = fullscreen;
      this.binding.fullscreenButton.setImageResource(fullscreen ? R.drawable.ic_fullscreen_exit : R.drawable.ic_fullscreen);
      TemplateEditorBinding editorBinding = this.binding;
      editorBinding.fullscreenButton.setContentDescription(editorBinding.getRoot().getContext().getString(fullscreen ? R.string.template_editor_exit_fullscreen : R.string.template_editor_fullscreen));
      View toolbar = this.binding.toolbarLayout;
      Intrinsics.checkNotNullExpressionValue(toolbar, "editorToolbar");
      // The toolbar, panel and native slot are shown only outside fullscreen.
      toolbar.setVisibility(!fullscreen ? View.VISIBLE : View.GONE);
      View panel = this.binding.panelLayout;
      Intrinsics.checkNotNullExpressionValue(panel, "editorPanel");
      panel.setVisibility(!fullscreen ? View.VISIBLE : View.GONE);
      View nativeSlot = this.binding.nativeAdSlot;
      Intrinsics.checkNotNullExpressionValue(nativeSlot, "editorNativeSlot");
      nativeSlot.setVisibility(!fullscreen ? View.VISIBLE : View.GONE);
      editorBinding = this.binding;
      int backgroundColor;
      // Fullscreen gives the transport bar a translucent black background (alpha 166 of 255)
      // instead of the theme color.
      if (fullscreen) {
         backgroundColor = Color.argb(166, 0, 0, 0);
      } else {
         backgroundColor = editorBinding.getRoot().getContext().getColor(R.color.bg_color_second);
      }

      editorBinding.transportLayout.setBackgroundColor(backgroundColor);
      // The viewport is updated now and again after the next layout pass, because hiding the
      // toolbar, panel and slot only changes view sizes once layout runs.
      this.updateViewport();
      this.binding.stageLayout.post(this::updateViewport);
      if (changed && notify) {
         this.onFullscreenChanged.invoke(fullscreen);
      }

   }

   // Any resize of the stage recomputes the viewport. The reported bounds are ignored because
   // updateViewport reads the window positions itself.
   private static final void onStageLayoutChanged(TemplateEditorPresentation presentation, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      presentation.updateViewport();
   }

   private static final void onFullscreenButtonClick(TemplateEditorPresentation presentation, View it) {
      // Clicks on a disabled button are ignored. Otherwise the mode flips and the change is
      // reported.
      if (presentation.binding.fullscreenButton.isEnabled()) {
         presentation.applyFullscreen(presentation.fullscreen ^ true, true);
      }

   }

   private static final void onPlayerLayoutChanged(TemplateEditorPresentation presentation, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      presentation.updateViewport();
   }
}
