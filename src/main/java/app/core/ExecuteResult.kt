package app.core

/** What TemplateVideoExporter.execute found for a document: its audio track's formats and the codec formats an export would use. */
class ExecuteResult(val audio: AudioMetadata, val encoders: EncoderConfig)
