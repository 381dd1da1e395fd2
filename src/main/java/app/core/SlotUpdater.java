package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.libpag.PAGFile;
import org.libpag.PAGText;

/**
 * Applies a document's text overrides to the PAG file's editable text layers. Layers whose
 * override went away get their authored text back (replaceText with null).
 */
public final class SlotUpdater {
    private SlotUpdater() {
    }

    /** A freshly loaded file has no overrides yet, so every override is applied and nothing restored. */
    public static void update(@NotNull PAGFile file, @NotNull List<TemplateTextOverride> previous, @NotNull List<TemplateTextOverride> next, boolean fileChanged) {
        Map<Integer, TemplateTextOverride> before = new HashMap<>();
        if (!fileChanged) {
            for (TemplateTextOverride override : previous) {
                before.put(override.getEditableIndex(), override);
            }
        }
        int count = file.numTexts();
        for (TemplateTextOverride override : next) {
            TemplateTextOverride old = before.remove(override.getEditableIndex());
            if (Objects.equals(old, override) || override.getEditableIndex() < 0 || override.getEditableIndex() >= count) {
                continue;
            }
            if (old != null) {
                // Restores the authored values first, so fields this override leaves unset are not
                // kept from the old one.
                file.replaceText(override.getEditableIndex(), null);
            }
            PAGText text = file.getTextData(override.getEditableIndex());
            if (text == null) {
                continue;
            }
            apply(text, override);
            file.replaceText(override.getEditableIndex(), text);
        }
        for (Integer index : before.keySet()) {
            if (index >= 0 && index < count) {
                file.replaceText(index, null);
            }
        }
    }

    private static void apply(@NotNull PAGText text, @NotNull TemplateTextOverride override) {
        String value = override.getText();
        if (value != null) {
            text.text = value;
        }
        TextAlignment alignment = override.getAlignment();
        if (alignment != null) {
            text.justification = alignment == TextAlignment.LEFT ? PAGText.Justification.Left
                    : alignment == TextAlignment.CENTER ? PAGText.Justification.Center : PAGText.Justification.Right;
        }
        Integer fill = override.getFillRgb();
        if (fill != null) {
            text.applyFill = true;
            text.fillColor = fill | 0xFF000000;
        }
        TemplateFont font = override.getFontValue();
        if (font != null) {
            text.fontFamily = FontResolver.familyOf(font);
            text.fontStyle = FontResolver.styleOf(font);
        }
    }
}
