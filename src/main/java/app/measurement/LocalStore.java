package app.measurement;

/**
 * The core's local store, looked up by key, or by scope, prefix and name.
 */
public interface LocalStore {
    Object findByKey(String key);

    Object findRecords(String scope, String prefix, String name);

    Object findConditions(String scope, String prefix, String name);
}
