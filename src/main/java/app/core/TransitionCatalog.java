/*
 * Lists the slide transitions, each carrying a numeric id, a text code, a display name and the
 * GLSL body that a transition drawer compiles. The bodies read progress as the share of the
 * transition done, from 0 to 1. fromId maps a stored id back to its type.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/** The transitions between two slides, each with the GLSL body the transition drawer compiles. */
public final class TransitionCatalog {
    private TransitionCatalog() {
    }

    /**
     * Each shader body defines vec4 transition(vec2 uv) from getFromColor, getToColor, progress
     * and ratio. Codes that start with "custom_" are the pro transitions.
     */
    public enum TransitionType {
        /**
         * NONE cuts: the from-slide shows until progress reaches 1.
         */
        NONE(0, "none", "None", "vec4 transition(vec2 uv) {\n  return progress < 1.0 ? getFromColor(uv) : getToColor(uv);\n}"),
        FADE(1, "fade", "Fade", "vec4 transition(vec2 uv) {\n  return mix(getFromColor(uv), getToColor(uv), progress);\n}"),
        /**
         * step(1.0 - uv.x, progress) is 1 once uv.x is at least 1 - progress, so at progress 0.3
         * the right 30 percent already shows the to-slide; WIPE_RIGHT reveals from the left the
         * same way.
         */
        WIPE_LEFT(2, "wipe_left", "Wipe Left", "vec4 transition(vec2 uv) {\n  return mix(getFromColor(uv), getToColor(uv), step(1.0 - uv.x, progress));\n}"),
        WIPE_RIGHT(3, "wipe_right", "Wipe Right", "vec4 transition(vec2 uv) {\n  return mix(getFromColor(uv), getToColor(uv), step(uv.x, progress));\n}"),
        WIPE_UP(4, "wipe_up", "Wipe Up", "vec4 transition(vec2 uv) {\n  return mix(getFromColor(uv), getToColor(uv), step(uv.y, progress));\n}"),
        WIPE_DOWN(5, "wipe_down", "Wipe Down", "vec4 transition(vec2 uv) {\n  return mix(getFromColor(uv), getToColor(uv), step(1.0 - uv.y, progress));\n}"),
        /**
         * The from-slide is shifted left by progress and the to-slide follows it: at progress
         * 0.25, a pixel at uv.x 0.8 reads the to-slide at x 0.05.
         */
        SLIDE_LEFT(6, "slide_left", "Slide Left", "vec4 transition(vec2 uv) {\n  vec2 p = uv + vec2(progress, 0.0);\n  return p.x < 1.0 ? getFromColor(p) : getToColor(p - vec2(1.0, 0.0));\n}"),
        ZOOM_IN(7, "zoom_in", "Zoom In", "vec4 transition(vec2 uv) {\n  vec2 c = (uv - 0.5) / (1.0 + progress) + 0.5;\n  return mix(getFromColor(c), getToColor(uv), progress);\n}"),
        /**
         * The x offset is multiplied by ratio before its length is measured, and the radius grows
         * to 1.2 at progress 1.
         */
        CIRCLE_OPEN(8, "custom_circle_open", "Circle Open", "vec4 transition(vec2 uv) {\n  vec2 d = (uv - 0.5) * vec2(ratio, 1.0);\n  return length(d) < progress * 1.2 ? getToColor(uv) : getFromColor(uv);\n}"),
        /**
         * s peaks at 1 at progress 0.5, where the grid is 10 cells across; near either end it
         * approaches 200 cells.
         */
        PIXELIZE(9, "custom_pixelize", "Pixelize", "vec4 transition(vec2 uv) {\n  float s = 1.0 - abs(progress * 2.0 - 1.0);\n  float n = mix(200.0, 10.0, s);\n  vec2 p = floor(uv * n) / n;\n  return mix(getFromColor(p), getToColor(p), progress);\n}");

        private static final EnumEntries<TransitionType> $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int id;
        @NotNull
        private final String code;
        @NotNull
        private final String name;
        @NotNull
        private final String shaderCode;

        TransitionType(int id, @NotNull String code, @NotNull String name, @NotNull String shaderCode) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.shaderCode = shaderCode;
        }

        @NotNull
        public static EnumEntries<TransitionType> getEntries() {
            return $ENTRIES;
        }

        public int getId() {
            return id;
        }

        @NotNull
        public String getCode() {
            return code;
        }

        @NotNull
        public String getName() {
            return name;
        }

        @NotNull
        public String getShaderCode() {
            return shaderCode;
        }

        /** The type with this id, or null. */
        public static TransitionType fromId(int id) {
            // Matches on the id field, not the ordinal; an unknown id gives null.
            for (TransitionType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return null;
        }
    }
}
