package app.core

/** What a running template editor operation does. */
enum class OperationKind { REPLACE_SLOT_IMAGE, IMPORT_BACKGROUND_IMAGE, IMPORT_AUDIO, SAVE_PROJECT, CLOSE_EDITOR }
