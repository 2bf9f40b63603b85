/*
 * Package-private marker that createForActivity requests from EntryPoints before casting the
 * result.
 */
package app.viewmodel;

interface ViewModelFactoryEntryPoint {}
