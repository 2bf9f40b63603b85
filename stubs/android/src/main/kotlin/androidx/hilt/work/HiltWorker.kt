// Stands in for androidx.hilt:hilt-work's @HiltWorker (not served here). Dagger's @AssistedInject and
// @Assisted come from dagger itself.
package androidx.hilt.work

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class HiltWorker
