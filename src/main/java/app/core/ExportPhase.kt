package app.core

/** The stage a template export is in: preparing, encoding the media, or finishing the output file. */
enum class ExportPhase { PREPARING, ENCODING_MEDIA, FINALIZING_OUTPUT }
