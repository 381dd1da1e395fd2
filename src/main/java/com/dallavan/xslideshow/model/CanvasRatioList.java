/*
 * Holds one shared list of the eleven XCanvasRatio singletons in a fixed order, from XCanvas_1_1
 * first to XCanvas_21_9 last.
 */
package com.dallavan.xslideshow.model;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class CanvasRatioList {
    @NotNull
    private static final ArrayList<XCanvasRatio> canvasRatios = CollectionsKt.arrayListOf(new XCanvasRatio[]{XCanvasRatio.XCanvas_1_1.INSTANCE, XCanvasRatio.XCanvas_9_16.INSTANCE, XCanvasRatio.XCanvas_16_9.INSTANCE, XCanvasRatio.XCanvas_3_4.INSTANCE, XCanvasRatio.XCanvas_4_3.INSTANCE, XCanvasRatio.XCanvas_2_3.INSTANCE, XCanvasRatio.XCanvas_3_2.INSTANCE, XCanvasRatio.XCanvas_4_5.INSTANCE, XCanvasRatio.XCanvas_5_4.INSTANCE, XCanvasRatio.XCanvas_9_21.INSTANCE, XCanvasRatio.XCanvas_21_9.INSTANCE});

    @NotNull
    public static final ArrayList<XCanvasRatio> getCanvasRatios() {
        // This returns the shared list itself, so a change made by any caller is seen by every
        // other caller.
        return canvasRatios;
    }
}
