package com.dallavan.xslideshow.fragment

import com.dallavan.xslideshow.model.XCanvasRatio
import core.Transition
import kotlin.jvm.internal.FunctionReferenceImpl

class XSlideshowFragment {
    /**
     * Callable bound to this fragment that forwards two arguments to onSelectControl. The name and
     * signature strings describe that target.
     */
    private class ControlSelectRef(receiver: XSlideshowFragment) :
        FunctionReferenceImpl(
            2,
            receiver,
            XSlideshowFragment::class.java,
            "onSelectControl",
            "onSelectControl(Ljava/util/ArrayList;I)V",
            0
        ), Function2<Any?, Any?, Any?> {
        fun select(ctrls: ArrayList<Transition>, mode: Int) {
            (receiver as XSlideshowFragment).onSelectControl(
                ctrls,
                mode
            )
        }

        /**
         * p1 must be an ArrayList and p2 any Number, which is truncated to Int. Other types throw
         * ClassCastException. Always returns Unit.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            select(p1 as ArrayList<Transition>, (p2 as Number).toInt())
            return Unit
        }
    }

    /**
     * Same as ControlSelectRef, but forwards to onSelectQuickCanvas.
     */
    private class QuickCanvasSelectRef(receiver: XSlideshowFragment) :
        FunctionReferenceImpl(
            2,
            receiver,
            XSlideshowFragment::class.java,
            "onSelectQuickCanvas",
            "onSelectQuickCanvas(Ljava/util/ArrayList;I)V",
            0
        ), Function2<Any?, Any?, Any?> {
        fun select(ratios: ArrayList<XCanvasRatio>, index: Int) {
            (receiver as XSlideshowFragment).onSelectQuickCanvas(
                ratios,
                index
            )
        }

        override fun invoke(p1: Any?, p2: Any?): Any? {
            select(p1 as ArrayList<XCanvasRatio>, (p2 as Number).toInt())
            return Unit
        }
    }
}
