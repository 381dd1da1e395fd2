package app.core

/** The media spec chosen for a slot, or none when its layers disagree on the shape ([incompatible]). */
data class SelectionResult(val mediaSpec: TemplateSlotMediaSpec?, val incompatible: Boolean)
