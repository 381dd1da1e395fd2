/*
 * Runs the given callback on the project in the caller's current context.
 */
package app.core

suspend fun saveWorkspaceAction(project: TemplateProject, block: (TemplateProject) -> Unit) {
    block.invoke(project)
}
