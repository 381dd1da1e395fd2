/*
 * Closes the referenced session; a null reference is skipped silently.
 */
package app.core

import kotlin.jvm.internal.Ref

suspend fun applyPhotoInputs(sessionRef: Ref.ObjectRef<TemplateEditorSession>) {
    val session = sessionRef.element ?: return
    session.close()
}
