/*
 * Orders text overrides by ascending editable index, so that a document's overrides can be kept
 * sorted by slot.
 */
package app.core;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension(value={"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareBy$2\n+ 2 TemplateEditorController.kt\ncom/soltara/wtemplate/core/TemplateEditorController\n*L\n1#1,102:1\n85#2:103\n*E\n"})
public final class EditOrderComparator<T>
implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Both arguments are cast to TemplateTextOverride, so any other element type throws
        // ClassCastException; equal indices compare as 0.
        return ComparisonsKt.compareValues(((TemplateTextOverride)a).getEditableIndex(), ((TemplateTextOverride)b).getEditableIndex());
    }
}
