package app.core

/** Encodes one export session's media into its pending output file. */
interface EncoderPipeline {
    suspend fun encode(session: TemplateMediaExportSession)
}
