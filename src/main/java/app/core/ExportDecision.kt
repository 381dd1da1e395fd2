package app.core

/** What a template export request leads to: the export, or the offer that must come first. */
enum class ExportDecision { ALLOW, QUALITY_IAP, QUOTA_IAP, TEMPLATE_UNLOCK }
