package app.core

/**
 * True when two documents render the same frames and play the same clip, so a player can take the
 * new one in place: they may differ only in revision and audio volume.
 */
fun hasSameStructure(document: TemplateDocument, other: TemplateDocument): Boolean =
    document.schemaVersion == other.schemaVersion &&
        document.templateId == other.templateId &&
        document.descriptor == other.descriptor &&
        document.replacements == other.replacements &&
        document.slotReplacementPolicy == other.slotReplacementPolicy &&
        document.background == other.background &&
        document.filterId == other.filterId &&
        document.outputDurationUs == other.outputDurationUs &&
        document.coverTimeUs == other.coverTimeUs &&
        document.textOverrides == other.textOverrides &&
        document.authoredFontBindings == other.authoredFontBindings &&
        document.audio?.copy(volume = 1f) == other.audio?.copy(volume = 1f)
