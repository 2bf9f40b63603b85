package com.velleza.android;

/**
 * Empty marker interface with no methods, implemented by SingletonComponentBase.
 */
public interface AwqafApplication_GeneratedInjector {
}
