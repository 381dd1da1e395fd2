package app.core

import java.io.File

/**
 * Traverses the directory tree using the algorithm set up in the given [direction].
 */
fun File.walk(direction: FileWalkDirection = FileWalkDirection.TOP_DOWN): FileTreeWalk =
    FileTreeWalk(this, direction)

/**
 * Traverses the directory tree using top-down direction.
 * @see walk
 */
fun File.walkTopDown(): FileTreeWalk = walk(FileWalkDirection.TOP_DOWN)

/**
 * Traverses the directory tree using bottom-up direction.
 * @see walk
 */
fun File.walkBottomUp(): FileTreeWalk = walk(FileWalkDirection.BOTTOM_UP)
