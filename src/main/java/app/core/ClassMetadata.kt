package app.core

/**
 * Metadata attached to a class and read at runtime.
 */
@SinceKotlin("1.3")
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ClassMetadata(
    val c: String = "",
    val f: String = "",
    val v: Int = 1,
    val i: IntArray = [],
    val l: IntArray = [],
    val m: String = "",
    val n: Array<String> = [],
    val s: Array<String> = []
)
