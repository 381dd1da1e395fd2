/*
 * Describes a fixed set of canvas aspect ratios and turns each into an output pixel size. The
 * abstract base holds the label, the integer width and height terms, the display name and a
 * landscape flag. Each nested final class has one shared INSTANCE, and its Parcelable code hands
 * that same object back when read. Callers pick an INSTANCE and call computeSize with a quality
 * level to get an even-sided Size. Because the constructor is private, only the classes nested
 * here can extend the base.
 */
package com.dallavan.xslideshow.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;

import androidx.annotation.NonNull;

public abstract class XCanvasRatio implements Parcelable {

    /**
     * Set by each subclass. computeSize does not read it and goes by the ratio instead, so a
     * square canvas is false here and also takes the non-landscape branch there.
     */
    private final boolean landscape;
    private final String label;
    /**
     * The two ratio terms are never zero in the shown subclasses; a zero height would make the
     * float division below give infinity or NaN.
     */
    private final int ratioWidth;
    private final int ratioHeight;
    private final String displayName;

    /**
     * Private, so the set of ratios stays closed to the nested singletons below.
     */
    private XCanvasRatio(String label, int ratioWidth, int ratioHeight, String displayName, boolean landscape) {
        this.label = label;
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
        this.displayName = displayName;
        this.landscape = landscape;
    }

    public final @NonNull String getLabel() {
        return label;
    }

    /**
     * Multiplying by 1f forces float division, so 16:9 gives about 1.78 and not the integer 1.
     */
    public final float getAspectRatio() {
        return 1f * ratioWidth / ratioHeight;
    }


    public final @NonNull String getDisplayName() {
        return displayName;
    }

    public final boolean getLandscape() {
        return landscape;
    }

    public final int getRatioWidth() {
        return ratioWidth;
    }

    public final int getRatioHeight() {
        return ratioHeight;
    }

    /**
     * The quality level sets the shorter side: 0 gives 480, 2 gives 1080, and any other value,
     * including negatives, falls to 720. The longer side comes from the ratio and is rounded up to
     * an even number.
     */
    public final @NonNull Size computeSize(int quality) {
        int h;

        switch (quality) {
            case 0:
                h = 480;
                break;
            // default sits between the two cases but only catches values other than 0 and 2, and
            // each branch breaks, so the order of the labels does not change the result.
            default:
                h = 720;
                break;
            case 2:
                h = 1080;
                break;
        }

        float ratio = (float) ratioWidth / ratioHeight;

        // Wider than tall: the quality value stays as the height. Example: 4:3 at quality 0 gives
        // 1.3333334 × 480, truncated to 640, which is already even, so the result is 640×480.
        if (ratio > 1f) { // Landscape
            // Calculate width based on ratio
            int w = (int) (ratio * h);
            // The cast truncates before this check, so an odd width goes up by one and never down.
            if (w % 2 != 0) w += 1; // Ensure w is always even
            return new Size(w, h);
        } else {// Portrait or Square
            // Calculate height based on ratio
            int w = h;
            // The cast truncates the float quotient, and the even check on the next line can then
            // raise it by one.
            h = (int) (w / ratio);
            if (h % 2 != 0) h += 1; // Ensure h is always even
            return new Size(w, h);
        }
    }


    public static final class XCanvas_1_1 extends XCanvasRatio {
        /**
         * The only instance of this subclass. Code elsewhere can compare with == because reading
         * from a Parcel returns this same object.
         */
        public static final @NonNull XCanvas_1_1 INSTANCE = new XCanvas_1_1();

        private XCanvas_1_1() {
            super("1:1", 1, 1, "1:1", false);
        }

        public static final @NonNull Creator<XCanvas_1_1> CREATOR = new Creator<>() {
            @Override
            public XCanvas_1_1 createFromParcel(Parcel parcel) {
                // The int read here is discarded. It must still be read so that the parcel
                // position matches the single int that writeToParcel wrote.
                parcel.readInt();
                // Returns the shared singleton, not a new object, so identity survives parcelling.
                return INSTANCE;
            }

            @Override
            public XCanvas_1_1[] newArray(int size) {
                return new XCanvas_1_1[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Writes one int as the whole payload. The type is settled by which CREATOR reads it,
            // so the value itself is never checked.
            dest.writeInt(1);
        }
    }

    public static final class XCanvas_3_4 extends XCanvasRatio {
        public static final @NonNull XCanvas_3_4 INSTANCE = new XCanvas_3_4();

        private XCanvas_3_4() {
            super("3:4", 3, 4, "3:4", false);
        }

        public static final @NonNull Creator<XCanvas_3_4> CREATOR = new Creator<>() {
            @Override
            public XCanvas_3_4 createFromParcel(Parcel parcel) {
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public XCanvas_3_4[] newArray(int size) {
                return new XCanvas_3_4[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * Same singleton and parcel pattern as the square ratio. Only the ratio terms, strings and
     * landscape flag differ.
     */
    public static final class XCanvas_4_5 extends XCanvasRatio {
        public static final @NonNull XCanvas_4_5 INSTANCE = new XCanvas_4_5();

        private XCanvas_4_5() {
            super("4:5", 4, 5, "4:5", false);
        }

        public static final @NonNull Creator<XCanvas_4_5> CREATOR = new Creator<>() {
            @Override
            public XCanvas_4_5 createFromParcel(Parcel parcel) {
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public XCanvas_4_5[] newArray(int size) {
                return new XCanvas_4_5[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * Tall 9:16 canvas. It is not landscape, so computeSize keeps the width at the quality value
     * and derives the height.
     */
    public static final class XCanvas_9_16 extends XCanvasRatio {
        public static final @NonNull XCanvas_9_16 INSTANCE = new XCanvas_9_16();

        private XCanvas_9_16() {
            super("9:16", 9, 16, "9:16", false);
        }

        public static final @NonNull Creator<XCanvas_9_16> CREATOR = new Creator<>() {
            @Override
            public XCanvas_9_16 createFromParcel(Parcel parcel) {
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public XCanvas_9_16[] newArray(int size) {
                return new XCanvas_9_16[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    public static final class XCanvas_9_21 extends XCanvasRatio {
        public static final @NonNull XCanvas_9_21 INSTANCE = new XCanvas_9_21();

        private XCanvas_9_21() {
            // The label and the display name passed here differ, so code that shows one and
            // matches on the other will see different text.
            super("9:21", 9, 21, "9:17", false);
        }

        public static final @NonNull Creator<XCanvas_9_21> CREATOR = new Creator<>() {
            @Override
            public XCanvas_9_21 createFromParcel(Parcel parcel) {
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public XCanvas_9_21[] newArray(int size) {
                return new XCanvas_9_21[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    public static final class XCanvas_2_3 extends XCanvasRatio {
        public static final @NonNull XCanvas_2_3 INSTANCE = new XCanvas_2_3();

        private XCanvas_2_3() {
            super("2:3", 2, 3, "2:3", false);
        }

        public static final @NonNull Creator<XCanvas_2_3> CREATOR = new Creator<>() {
            @Override
            public XCanvas_2_3 createFromParcel(Parcel parcel) {
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public XCanvas_2_3[] newArray(int size) {
                return new XCanvas_2_3[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * First of the wide ratios. The landscape flag is true, and computeSize keeps the height at
     * the quality value and derives the width.
     */
    public static final class XCanvas_16_9 extends XCanvasRatio {
        public static final @NonNull XCanvas_16_9 INSTANCE = new XCanvas_16_9();

        private XCanvas_16_9() {
            super("16:9", 16, 9, "16:9", true);
        }

        public static final @NonNull Creator<XCanvas_16_9> CREATOR = new Creator<>() {
            @Override
            public XCanvas_16_9 createFromParcel(Parcel parcel) {
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public XCanvas_16_9[] newArray(int size) {
                return new XCanvas_16_9[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    public static final class XCanvas_21_9 extends XCanvasRatio {
        public static final @NonNull XCanvas_21_9 INSTANCE = new XCanvas_21_9();

        private XCanvas_21_9() {
            super("21:9", 21, 9, "17:9", true);
        }

        public static final @NonNull Creator<XCanvas_21_9> CREATOR = new Creator<>() {
            @Override
            public XCanvas_21_9 createFromParcel(Parcel parcel) {
                // Same discard-and-return-singleton read as the other subclasses. writeToParcel
                // and this read must stay at one int each.
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public XCanvas_21_9[] newArray(int size) {
                return new XCanvas_21_9[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * At quality 1 this gives 1.5 × 720 = 1080, so the size is 1080×720.
     */
    public static final class XCanvas_3_2 extends XCanvasRatio {
        public static final @NonNull XCanvas_3_2 INSTANCE = new XCanvas_3_2();

        private XCanvas_3_2() {
            super("3:2", 3, 2, "3:2", true);
        }

        public static final @NonNull Creator<XCanvas_3_2> CREATOR = new Creator<>() {
            @Override
            public XCanvas_3_2 createFromParcel(Parcel parcel) {
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public XCanvas_3_2[] newArray(int size) {
                return new XCanvas_3_2[size];
            }
        };

        @Override
        public int describeContents(){
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags){
            dest.writeInt(1);
        }
    }

    public static final class XCanvas_4_3 extends XCanvasRatio {
        public static final @NonNull XCanvas_4_3 INSTANCE = new XCanvas_4_3();

        private XCanvas_4_3() {
            super("4:3", 4, 3, "4:3", true);
        }

        public static final @NonNull Creator<XCanvas_4_3> CREATOR = new Creator<>() {
            @Override
            public XCanvas_4_3 createFromParcel(Parcel parcel) {
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public XCanvas_4_3[] newArray(int size) {
                return new XCanvas_4_3[size];
            }
        };

        @Override
        public int describeContents(){
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags){
            dest.writeInt(1);
        }
    }

    /**
     * At quality 1 this gives 1.25 × 720 = 900, so the size is 900×720.
     */
    public static final class XCanvas_5_4 extends XCanvasRatio {
        public static final @NonNull XCanvas_5_4 INSTANCE = new XCanvas_5_4();

        private XCanvas_5_4() {
            super("5:4", 5, 4, "5:4", true);
        }

        public static final @NonNull Creator<XCanvas_5_4> CREATOR = new Creator<>() {
            @Override
            public XCanvas_5_4 createFromParcel(Parcel parcel) {
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public XCanvas_5_4[] newArray(int size) {
                return new XCanvas_5_4[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Same one-int payload as every other subclass, kept in step with the read in
            // createFromParcel above.
            dest.writeInt(1);
        }
    }
}
