/*
 * Draws a GL transition between two textures. compileTransitions builds one linked program for
 * each distinct transition type in the effect list by putting that type's shader code into a
 * shared fragment template, and caches the program in the programs map. setTransition compiles any
 * missing programs and then selects the current type. updateProgress and onOutputSizeChanged
 * supply the progress and ratio uniforms, and renderTransition draws with the selected program.
 * release deletes every cached program and the two stored textures, and reload rebuilds the cache
 * from the list given to the constructor.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import android.opengl.GLES20;
import android.util.Log;
import android.util.Size;

import com.alroren.xslide.core.dwrenderer.slideshow.model.TransitionEffect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nTransContainerDrawer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransContainerDrawer.kt\ncom/alroren/xslide/core/dwrenderer/slideshow/drawer/TransContainerDrawer\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,208:1\n1557#2:209\n1628#2,3:210\n1863#2,2:213\n1863#2,2:219\n126#3:215\n153#3,3:216\n*S KotlinDebug\n*F\n+ 1 TransContainerDrawer.kt\ncom/alroren/xslide/core/dwrenderer/slideshow/drawer/TransContainerDrawer\n*L\n29#1:209\n29#1:210,3\n31#1:213,2\n84#1:219,2\n84#1:215\n84#1:216,3\n*E\n")
public final class TransContainerDrawer extends GlFilter {
    /**
     * Texture ids that release() deletes and resets to 0; renderTransition binds the ids passed to
     * it instead of these.
     */
    private int fromTexture;
    private int toTexture;
    /**
     * Uniform locations, looked up again from the active program on every renderTransition call.
     */
    private int progressLocation;
    private int ratioLocation;
    /**
     * Value for the progress uniform; it starts midway at 0.5 until updateProgress or setProgress
     * changes it.
     */
    private float progress = 0.5f;
    /**
     * Output width divided by height; it stays 1.0 until onOutputSizeChanged runs.
     */
    private float ratio = 1.0f;
    /**
     * Key renderTransition uses to pick a program; NONE draws only if NONE was among the compiled
     * types.
     */
    private TransitionCatalog.TransitionType currentTransition = TransitionCatalog.TransitionType.NONE;
    /**
     * Linked program ids keyed by transition type; a type is absent if its program failed to link,
     * and release() empties the map.
     */
    private HashMap<TransitionCatalog.TransitionType, Integer> programs = new HashMap<>();
    @NotNull
    private final List<TransitionEffect> effects;

    public TransContainerDrawer(@NotNull List<TransitionEffect> slideItems) {
        Intrinsics.checkNotNullParameter(slideItems, "slideItems");
        this.effects = slideItems;
    }

    @NotNull
    protected final HashMap<TransitionCatalog.TransitionType, Integer> getPrograms() {
        return this.programs;
    }

    protected final void setPrograms(@NotNull HashMap<TransitionCatalog.TransitionType, Integer> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "<set-?>");
        this.programs = hashMap;
    }

    @NotNull
    protected final List<TransitionEffect> getEffects() {
        return this.effects;
    }

    protected final float getProgress() {
        return this.progress;
    }

    protected final float getRatio() {
        return this.ratio;
    }

    protected final void setRatio(float value) {
        this.ratio = value;
    }

    protected final int getFromTexture() {
        return this.fromTexture;
    }

    protected final void setFromTexture(int value) {
        this.fromTexture = value;
    }

    protected final int getToTexture() {
        return this.toTexture;
    }

    protected final void setToTexture(int value) {
        this.toTexture = value;
    }

    protected final int getProgressLocation() {
        return this.progressLocation;
    }

    protected final void setProgressLocation(int value) {
        this.progressLocation = value;
    }

    protected final int getRatioLocation() {
        return this.ratioLocation;
    }

    protected final void setRatioLocation(int value) {
        this.ratioLocation = value;
    }

    @NotNull
    protected final TransitionCatalog.TransitionType getCurrentTransition() {
        return this.currentTransition;
    }

    protected final void setCurrentTransition(@NotNull TransitionCatalog.TransitionType transition) {
        Intrinsics.checkNotNullParameter(transition, "<set-?>");
        this.currentTransition = transition;
    }

    @Override
    @NotNull
    protected String getVertexSource() {
        return "attribute vec4 a_Position;\nattribute vec2 a_TexCoordinate;\nvarying vec2 v_TexCoordinate;\n\nvoid main() {\n    v_TexCoordinate = vec2(a_TexCoordinate.x, a_TexCoordinate.y);\n    gl_Position = a_Position;\n}";
    }

    @Override
    @NotNull
    protected String getFragmentSource() {
        return "precision highp float;\nuniform sampler2D from;\nuniform sampler2D to;\nuniform float progress;\nuniform float ratio;\nvarying vec2 v_TexCoordinate;\n\nvec4 getFromColor(vec2 uv) {\n    return texture2D(from, vec2(uv.x, 1.0 - uv.y));\n}\n\nvec4 getToColor(vec2 uv) {\n    return texture2D(to, vec2(uv.x, 1.0 - uv.y));\n}\n\n%s\n\nvoid main() {\n    gl_FragColor = transition(v_TexCoordinate);\n}";
    }

    /**
     * Compiles the shared vertex shader, then fills the fragment template, compiles and links a
     * program for each distinct type not yet in programs. Cached types are skipped, so repeated
     * calls only add new types. The vertex shader is deleted on both the empty and the normal
     * path.
     */
    public final void compileTransitions(@NotNull List<TransitionEffect> effects) {
        Iterable iterable;
        Intrinsics.checkNotNullParameter(effects, "effects");
        String source = getVertexSource();
        int vid = helper.compileShader(35633, source);
        String fragmentSource = getFragmentSource();
        // With no effects nothing is linked, so the vertex shader is freed at once.
        if (effects.isEmpty()) {
            GLES20.glDeleteShader(vid);
            return;
        }
        iterable = effects;
        // Collects each effect's type, duplicates included, and distinct() then reduces them so
        // each type compiles once; for example types [A, B, A] give [A, B].
        ArrayList transTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            TransitionEffect it = (TransitionEffect) iterator.next();
            transTypes.add(it.getTransType());
        }

        Iterable distinctTypes = CollectionsKt.distinct(transTypes);
        iterator = distinctTypes.iterator();

        while (iterator.hasNext()) {
            TransitionCatalog.TransitionType transType = (TransitionCatalog.TransitionType) iterator.next();
            // Skips types that already have a linked program, which keeps repeated setTransition
            // calls cheap.
            if (!this.programs.containsKey(transType)) {
                int fragmentShader;
                try {
                    Object[] source1 = new Object[]{transType.getShaderCode()};
                    String format = String.format(fragmentSource, Arrays.copyOf(source1, source1.length));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    String fragmentCode = format;
                    fragmentShader = helper.compileShader(35632, fragmentCode);
                    // A shader id of 0 counts as a compile failure; it is only logged here and is
                    // still passed on to linking.
                    if (fragmentShader == 0) {
                        Log.e("www", "compile transition error: " + transType.name() + " ");
                    } else {
                        Log.d("www", "compile transition success: " + transType.name() + " ");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GlFilter.Companion utils = helper;
                    // Fallback transition: shows the source image until progress reaches 1.0
                    Object[] args = new Object[]{"vec4 transition (vec2 uv) {\n  float alpha = 0.0;  if (progress < 1.0)    alpha = 0.0;  else alpha = 1.0;  return mix(\n  getFromColor(uv),\n  getToColor(uv),\n  alpha\n  );\n}"};
                    String fallbackSource = String.format(fragmentSource, Arrays.copyOf(args, args.length));
                    Intrinsics.checkNotNullExpressionValue(fallbackSource, "format(...)");
                    int fallbackShader = utils.compileShader(35632, fallbackSource);
                    if (fallbackShader == 0) {
                        Log.e("www", "compile transition error: " + transType.name() + " ");
                    }

                    fragmentShader = fallbackShader;
                }

                // Links with a_Position and a_TexCoordinate as the bound attribute names; a result
                // of 0 leaves the type out of programs, so renderTransition later logs it as not
                // found.
                int vertexSource = helper.linkProgram(vid, fragmentShader, new String[]{"a_Position", "a_TexCoordinate"});
                if (vertexSource != 0)
                    this.programs.put(transType, vertexSource);

                // The fragment shader is deleted once linking is done; a linked program keeps
                // working after its shaders are deleted.
                GLES20.glDeleteShader(fragmentShader);
            }
        }

        GLES20.glDeleteShader(vid);
    }

    /**
     * Drops every program and texture, then recompiles from the constructor's list; programs is
     * emptied first, so every type is compiled again.
     */
    public final void reload() {
        release();
        compileTransitions(this.effects);
    }

    @Override
    public void release() {
        // Base resources are released before this class's programs and textures.
        super.release();
        HashMap programMap = this.programs;
        // Program ids are copied out of the map before deletion, then the map is cleared so later
        // compiles rebuild them.
        ArrayList programIds = new ArrayList(programMap.size());
        Iterator entries = programMap.entrySet().iterator();

        while (entries.hasNext()) {
            Map.Entry it = (Map.Entry) entries.next();
            Object value = it.getValue();
            programIds.add((Integer) value);
        }

        Iterator ids = programIds.iterator();

        while (ids.hasNext()) {
            Object element = ids.next();
            int it = ((Number) element).intValue();
            GLES20.glDeleteProgram(it);
        }
        this.programs.clear();

        // Both stored textures are deleted and their fields zeroed.
        GLES20.glDeleteTextures(1, new int[]{this.fromTexture}, 0);
        this.fromTexture = 0;
        GLES20.glDeleteTextures(1, new int[]{this.toTexture}, 0);
        this.toTexture = 0;
    }

    /**
     * Blends texture from into texture to with the program of currentTransition; when that type
     * has no program, nothing is drawn and only an error is logged.
     */
    public final void renderTransition(int from, int to) {
        Integer programId = this.programs.get(this.currentTransition);
        if (programId != null) {
            int program = programId;
            setProgram(program);
            GLES20.glUseProgram(getProgram());
            runPendingTasks();
            setPositionLocation(GLES20.glGetAttribLocation(getProgram(), "a_Position"));
            setTexCoordLocation(GLES20.glGetAttribLocation(getProgram(), "a_TexCoordinate"));
            int fromLocation = GLES20.glGetUniformLocation(getProgram(), "from");
            int toLocation = GLES20.glGetUniformLocation(getProgram(), "to");
            // Locations are fetched from the program just activated, since each transition type
            // has its own program.
            this.progressLocation = GLES20.glGetUniformLocation(getProgram(), "progress");
            this.ratioLocation = GLES20.glGetUniformLocation(getProgram(), "ratio");
            getVertexBuffer().position(0);
            // Positions are read as 3 floats per vertex and texture coordinates as 2, both from
            // the start of their buffers.
            GLES20.glVertexAttribPointer(getPositionLocation(), 3, GLES20.GL_FLOAT, false, 0, getVertexBuffer());
            GLES20.glEnableVertexAttribArray(getPositionLocation());
            getTextureBuffer().position(0);
            GLES20.glVertexAttribPointer(getTexCoordLocation(), 2, GLES20.GL_FLOAT, false, 0, getTextureBuffer());
            GLES20.glEnableVertexAttribArray(getTexCoordLocation());
            // from goes to texture unit 0 and to goes to unit 1; the sampler uniforms receive
            // these unit numbers, not the texture ids.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, from);
            GLES20.glUniform1i(fromLocation, 0);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, to);
            GLES20.glUniform1i(toLocation, 1);
            GLES20.glUniform1f(this.progressLocation, this.progress);
            GLES20.glUniform1f(this.ratioLocation, this.ratio);
            onDrawStart();
            // Vertex count is the coordinate array length divided by 3; for example 18 floats give
            // 6 vertices, which is two triangles.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, getVertexCoords().length / 3);
            // glFinish blocks until the GL has finished executing the queued draw.
            GLES20.glFinish();
        } else {
            Log.e("www", "not found trans " + this.currentTransition.name());
        }
    }

    @Override
    public void onOutputSizeChanged(@NotNull Size size) {
        Intrinsics.checkNotNullParameter(size, "size");
        // Aspect ratio by float division; for example 1920x1080 gives about 1.778. A zero height
        // yields infinity or NaN rather than an exception.
        this.ratio = (float) size.getWidth() * 1.0F / (float) size.getHeight();
    }

    protected final void setProgress(float value) {
        this.progress = value;
    }

    /**
     * Same effect as setProgress; the value reaches the shader on the next renderTransition.
     */
    public final void updateProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Compiles any types still missing from programs before switching, so the chosen type has a
     * program if it is in the effect list and links; a type outside that list is still not found
     * at render time.
     */
    public final void setTransition(@NotNull TransitionCatalog.TransitionType trans) {
        Intrinsics.checkNotNullParameter(trans, "trans");
        compileTransitions(this.effects);
        this.currentTransition = trans;
    }

}
