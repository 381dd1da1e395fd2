package app.core

/** Export resolutions: [width] is the short side and [height] the long side, in pixels. */
enum class ExportQuality(val width: Int, val height: Int) {
    P480(480, 854),
    P720(720, 1280),
    P1080(1080, 1920),
}
