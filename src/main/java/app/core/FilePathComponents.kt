package app.core

import java.io.File

/**
 * Holds the root component and subsequent segments of a file path.
 *
 * @property root The root component of the file path.
 * @property segments The list of segments following the root component.
 */
data class FilePathComponents(val root: File, val segments: List<File>) {
    /**
     * Retrieves the number of segments in the file path, excluding the root.
     *
     * @return the count of segments.
     */
    val segmentCount: Int
        get() = segments.size

    /**
     * Retrieves the path of the root component of the file path.
     *
     * @return the path of the root component.
     */
    val rootPath: String
        get() = root.path

    /**
     * Indicates whether the root component of the file path is not an empty string.
     *
     * @return true if the root component has a non-empty path, otherwise false.
     */
    val hasRootPath: Boolean
        get() = root.path.isNotEmpty()

    /**
     * Constructs a sub-path from the segments of the original path, starting from
     * the given start index and ending before the given end index.
     *
     * @param startIndex the index of the segment at which to start the sub-path (inclusive).
     * @param endIndex the index of the segment at which to end the sub-path (exclusive).
     * @return a [File] object representing the constructed sub-path.
     * @throws IllegalArgumentException if the start and/or end index are out of bounds.
     */
    fun subPath(startIndex: Int, endIndex: Int): File {
        // startIndex == endIndex is allowed and yields File(""). endIndex may equal segmentCount.
        if ((startIndex < 0) || (startIndex > endIndex) || (endIndex > segmentCount)) {
            throw IllegalArgumentException()
        } else {
            // The root is not included, so the result is relative. With segments [a, b, c] and '/'
            // as separator, subPath(1, 3) gives "b/c".
            return File(segments.subList(startIndex, endIndex).joinToString(File.separator))
        }
    }
}
