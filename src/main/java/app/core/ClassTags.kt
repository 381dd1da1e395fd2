/*
 * Class annotation holding string names, kept in class files but not readable by reflection.
 */
package app.core

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.6")
annotation class ClassTags(@get:JvmName("b") val names: Array<String> = [])
