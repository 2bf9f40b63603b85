/*
 * Exposes ViewModelFactoryEntryPoint publicly by extending it, adding no members.
 */
package app.viewmodel;

public interface ViewModelFactoryComponent extends ViewModelFactoryEntryPoint {}
