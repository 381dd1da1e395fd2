/*
 * Owns three OpenGL ES render targets of the same size, called primary, scene and effect. Each is
 * an RGBA texture attached as the color buffer of its own framebuffer. ensureTargets builds all
 * three when none exist, when the size changes or when any one is missing, and then returns them
 * bundled in an immutable Targets. release deletes the GL objects and then forgets them. reset
 * only forgets them and makes no GL call. Every path that touches GL needs a current GL context on
 * the calling thread.
 */
package com.soltara.wtemplate.runtime;

import android.opengl.GLES20;

import app.core.RenderTarget;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.text.CharsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nGlTargets.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GlTargets.kt\ncom/soltara/wtemplate/runtime/GlTargetSet\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,79:1\n1863#2,2:80\n1#3:82\n*S KotlinDebug\n*F\n+ 1 GlTargets.kt\ncom/soltara/wtemplate/runtime/GlTargetSet\n*L\n34#1:80,2\n*E\n")
public final class GlTargetSet {
    /**
     * primary, scene and effect are null until ensureTargets builds them. They are always built
     * together at width × height.
     */
    @Nullable
    private RenderTarget primary;
    @Nullable
    private RenderTarget scene;
    @Nullable
    private RenderTarget effect;
    /**
     * width and height are 0 while no targets have been built, so they never match a valid
     * request.
     */
    private int width;
    private int height;

    /**
     * Name 0 is GL's "no object", so it is skipped. The framebuffer is deleted before the texture
     * it uses.
     */
    private final void deleteTarget(RenderTarget target) {
        if (target.getFramebufferId() != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{target.getFramebufferId()}, 0);
        }
        if (target.getTextureId() != 0) {
            GLES20.glDeleteTextures(1, new int[]{target.getTextureId()}, 0);
        }
    }

    /**
     * Allocates one texture, attaches it to a new framebuffer and checks that the framebuffer is
     * complete. It throws IllegalStateException if there is no texture name or the framebuffer is
     * not complete.
     */
    private final RenderTarget createTarget(int width, int height) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int textureId = textures[0];
        if (textureId == 0) {
            throw new IllegalStateException("Unable to create wtemplate texture");
        }
        // RGBA texture with linear filtering, clamped to its edges.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Passing null data only allocates storage of width × height RGBA bytes. The contents are
        // undefined until something is drawn into them.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        int[] framebuffers = new int[1];
        GLES20.glGenFramebuffers(1, framebuffers, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textures[0], 0);
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        // On failure it unbinds and deletes both new objects before throwing, so nothing is left
        // allocated. The status goes into the message in hex.
        if (framebuffers[0] == 0 || status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glDeleteFramebuffers(1, framebuffers, 0);
            GLES20.glDeleteTextures(1, textures, 0);
            throw new IllegalStateException("Incomplete wtemplate framebuffer: 0x" + Integer.toString(status, CharsKt.checkRadix(16)));
        }
        // Restores bindings 0 so that later GL calls elsewhere cannot change this texture or
        // framebuffer by accident.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return new RenderTarget(framebuffers[0], textures[0], width, height);
    }

    /**
     * filterNotNull skips slots that were never built. After reset has cleared the fields, a
     * second call deletes nothing.
     */
    public final void release() {
        RenderTarget[] elements = new RenderTarget[]{this.primary, this.scene, this.effect};
        for (RenderTarget target : ArraysKt.filterNotNull(elements)) {
            deleteTarget(target);
        }
        reset();
    }

    /**
     * Drops the references without deleting any GL names. Those objects are no longer reachable
     * through this set.
     */
    public final void reset() {
        this.primary = null;
        this.scene = null;
        this.effect = null;
        this.width = 0;
        this.height = 0;
    }

    /**
     * Returns the current targets after rebuilding them if needed. A non-positive width or height
     * throws IllegalArgumentException. Example: a call with 1080×1920 builds three targets, a
     * repeat with the same size returns them unchanged, and then 720×1280 deletes all three and
     * builds new ones.
     */
    @NotNull
    public final Targets ensureTargets(int width, int height) {
        if (((width > 0 && height > 0 ? 1 : 0) ^ 1) != 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // If even one target is null, all three are rebuilt, not only the missing one.
        boolean mustRecreate = this.width != width || this.height != height || this.primary == null || this.scene == null || this.effect == null;
        // If createTarget throws part way, for example on scene, the new size is already stored,
        // primary is set and scene and effect are null. The next call sees a null target, deletes
        // primary and rebuilds everything.
        if (mustRecreate) {
            release();
            this.width = width;
            this.height = height;
            this.primary = createTarget(width, height);
            this.scene = createTarget(width, height);
            this.effect = createTarget(width, height);
        }
        // Copies each field into a local so the non-null check and the value passed to Targets
        // cannot differ.
        RenderTarget primary = this.primary;
        if (primary == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        RenderTarget scene = this.scene;
        if (scene == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        RenderTarget effect = this.effect;
        if (effect == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new Targets(primary, scene, effect);
    }

    /**
     * Immutable snapshot of the three targets at the time ensureTargets returned. A later rebuild
     * does not update it.
     */
    public static final class Targets {
        @NotNull
        private final RenderTarget primary;
        @NotNull
        private final RenderTarget scene;
        @NotNull
        private final RenderTarget effect;

        public Targets(@NotNull RenderTarget primary, @NotNull RenderTarget scene, @NotNull RenderTarget effect) {
            Intrinsics.checkNotNullParameter(primary, "primary");
            Intrinsics.checkNotNullParameter(scene, "scene");
            Intrinsics.checkNotNullParameter(effect, "effect");
            this.primary = primary;
            this.scene = scene;
            this.effect = effect;
        }

        @NotNull
        public final RenderTarget getPrimary() {
            return this.primary;
        }

        @NotNull
        public final RenderTarget getScene() {
            return this.scene;
        }

        @NotNull
        public final RenderTarget getEffect() {
            return this.effect;
        }

        /**
         * Each get…Target accessor returns the same field as the shorter getter.
         */
        @NotNull
        public final RenderTarget getPrimaryTarget() {
            return this.primary;
        }

        @NotNull
        public final RenderTarget getSceneTarget() {
            return this.scene;
        }

        @NotNull
        public final RenderTarget getEffectTarget() {
            return this.effect;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Targets)) {
                return false;
            }
            Targets targets = (Targets) other;
            if (!Intrinsics.areEqual(this.primary, targets.primary)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.scene, targets.scene)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.effect, targets.effect)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (this.primary.hashCode() * 31 + this.scene.hashCode()) * 31 + this.effect.hashCode();
        }

        @NotNull
        public String toString() {
            return "Targets(primary=" + this.primary + ", scene=" + this.scene + ", effect=" + this.effect + ')';
        }

        @NotNull
        public final Targets copy(@NotNull RenderTarget primary, @NotNull RenderTarget scene, @NotNull RenderTarget effect) {
            Intrinsics.checkNotNullParameter(primary, "primary");
            Intrinsics.checkNotNullParameter(scene, "scene");
            Intrinsics.checkNotNullParameter(effect, "effect");
            return new Targets(primary, scene, effect);
        }

        /**
         * Mask bits keep the receiver's field: 1 primary, 2 scene, 4 effect.
         */
        public static Targets copy$default(Targets $super, RenderTarget primary, RenderTarget scene, RenderTarget effect, int mask, Object marker) {
            if ((mask & 1) != 0) {
                primary = $super.primary;
            }
            if ((mask & 2) != 0) {
                scene = $super.scene;
            }
            if ((mask & 4) != 0) {
                effect = $super.effect;
            }
            return $super.copy(primary, scene, effect);
        }
    }
}
