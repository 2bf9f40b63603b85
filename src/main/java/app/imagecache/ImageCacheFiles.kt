/*
 * Builds the location of the image cache directory from the fixed name "image_cache". It runs a
 * root-or-drive prefix check on that name, and when the name has no prefix it appends the name to
 * the app cache directory passed in. The class extends ThemeAttributes and adds only this static
 * helper, so callers need no instance.
 */
package app.imagecache

import theme.ThemeAttributes
import java.io.File

abstract class ImageCacheFiles : ThemeAttributes() {

    companion object {
        @JvmStatic
        fun cacheDirectory(appCacheDir: File): File {
            val cacheDirName = File("image_cache")
            val pathString = cacheDirName.path
            val separatorChar = File.separatorChar
            // For "image_cache" this is -1, and since the name does not end in ':' the when
            // reaches the else branch, so prefixLength is 0 and the name is joined to appCacheDir.
            val firstSeparatorIndex = pathString.indexOf(separatorChar)
            val prefixLength = when {
                firstSeparatorIndex == 0 -> {
                    // Path starts with a separator (e.g., "/abc" or "//server/share/...")
                    if (pathString.length > 1 && pathString[1] == separatorChar) {
                        // UNC-like path "//..."
                        val nextPartIndex = pathString.indexOf(separatorChar, startIndex = 2)
                        if (nextPartIndex < 0) {
                            // "//name" has length 1
                            1
                        } else {
                            // Example "//server/share/x": the next separator is at 8 and the one
                            // after it is at 14, so the prefix length is 15 and covers
                            // "//server/share/".
                            val endOfPrefix = pathString.indexOf(separatorChar, startIndex = nextPartIndex + 1)
                            if (endOfPrefix >= 0) endOfPrefix + 1 else pathString.length
                        }
                    } else {
                        1
                    }
                }
                firstSeparatorIndex > 0 && pathString[firstSeparatorIndex - 1] == ':' -> {
                    // Drive letter prefix (e.g., "C:\", "C:/")
                    firstSeparatorIndex + 1
                }
                firstSeparatorIndex == -1 && pathString.endsWith(':') -> {
                    // Prefix ending in ':' without separators, like "C:"
                    pathString.length
                }
                else -> {
                    // No recognizable prefix
                    0
                }
            }

            // A nonzero prefix means the name is already rooted, so appCacheDir is ignored.
            val cacheDirFile = if (prefixLength > 0) {
                cacheDirName
            } else {
                // Relative path, combine with appCacheDir
                val appCacheDirPath = appCacheDir.toString()
                // A separator is added only when one is missing, so "/data/cache" and
                // "/data/cache/" both give "/data/cache/image_cache"; an empty cache path yields
                // the relative "image_cache".
                if (appCacheDirPath.isNotEmpty() && !appCacheDirPath.endsWith(separatorChar)) {
                    File(appCacheDirPath + separatorChar + cacheDirName)
                } else {
                    File(appCacheDirPath + cacheDirName)
                }
            }

            return cacheDirFile
        }
    }

}
