package app.core

/** The saved template projects, by id: what SlotImportWriter (the project store) offers as a store. */
interface TemplateStore {
    suspend fun list(): List<TemplateProject>

    suspend fun get(id: String): TemplateProject?

    suspend fun save(project: TemplateProject): TemplateProject

    suspend fun delete(projectId: String): Boolean
}
