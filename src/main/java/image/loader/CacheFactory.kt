/*
 * Builds one of two caches chosen by factoryKind. Kind 0 returns a new in-memory cache sized as a
 * fraction of the device's per-app memory class. Any other kind returns a disk cache held in
 * SharedDiskCache, which is built only on the first call and reused after that. Both paths read
 * the Context from the same holder.
 */
package image.loader

import android.app.ActivityManager
import android.content.Context
import app.common.NoOpMemoryCache
import app.data.dao.ComponentHolder
import app.data.dao.StrongMemoryCache
import app.diskcache.DiskCache
import app.diskcache.DiskCacheBuilder
import app.imagecache.ImageCacheFiles
import app.io.FileSystems
import app.memory.MemoryCache
import app.memory.MemoryCachePolicy
import app.memory.MemoryCacheTracker
import app.paths.PathFactory
import app.util.SharedDiskCache
import kotlinx.coroutines.Dispatchers

class CacheFactory(

        private val holder: ComponentHolder,

        private val factoryKind: Int) : Function0<Any?> {

    override fun invoke(): Any? {

        if (this.factoryKind == 0) {

            var sizeBytes: Int

            val context: Context = this.holder.context as Context

            // Low-RAM devices get a smaller share of the memory class
            var cacheFraction: Double = 0.20

            // If the ActivityManager lookup throws, the 0.20 fraction is kept.
            try {

                val manager: ActivityManager = context.getSystemService(ActivityManager::class.java)!!

                if (manager.isLowRamDevice) {

                    cacheFraction = 0.15

                }

            } catch (e2: Exception) {

            }

            val tracker: MemoryCacheTracker = MemoryCacheTracker(0)

            if (cacheFraction > 0.0) {

                // 256 MB stays as the fallback when the memory class cannot be read.
                var maxMemoryMb: Int = 256

                try {

                    val manager: ActivityManager = context.getSystemService(ActivityManager::class.java)!!

                    // Apps declaring a large heap use the large memory class
                    if ((context.applicationInfo.flags and 1048576) != 0) {

                        maxMemoryMb = manager.largeMemoryClass

                    } else {

                        maxMemoryMb = manager.memoryClass

                    }

                } catch (e3: Exception) {

                }

                // Megabytes are converted to bytes and truncated. For example, 0.20 × 256 × 1024 ×
                // 1024 gives 53687091.
                sizeBytes = (cacheFraction * maxMemoryMb.toDouble() * 1024.0 * 1024.0).toInt()

            } else {

                sizeBytes = 0

            }

            val policy: MemoryCachePolicy

            // A non-positive size selects the no-op policy instead of a zero-capacity strong
            // cache.
            if (sizeBytes > 0) {

                policy = StrongMemoryCache(sizeBytes, tracker)

            } else {

                policy = NoOpMemoryCache(tracker, 13)

            }

            return MemoryCache(policy, tracker)

        }

        val context = this.holder.context as Context

        // The lock makes the null check and the store one step, so concurrent callers share a
        // single DiskCache.
        synchronized(SharedDiskCache) {

            var value: DiskCache? = SharedDiskCache.instance

            if (value == null) {

                val builder = DiskCacheBuilder()

                builder.fileSystem = FileSystems.DEFAULT

                builder.sizeFraction = 0.02

                // These limits are 10485760 bytes (10 MiB) and 262144000 bytes (250 MiB) around
                // the 2% fraction.
                builder.minSizeBytes = 10485760L

                builder.maxSizeBytes = 262144000L

                builder.dispatcher = Dispatchers.IO

                // Throws when the app has no cache directory. mkdirs leaves an existing directory
                // as it is.
                val cacheDir = context.cacheDir ?: throw IllegalStateException("cacheDir == null")

                cacheDir.mkdirs()

                val directory = ImageCacheFiles.resolve(cacheDir)

                builder.directory = PathFactory.fromFile(directory)

                value = builder.build()

                SharedDiskCache.instance = value

            }

            return value

        }

    }

}
