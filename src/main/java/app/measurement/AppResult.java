package app.measurement;

/**
 * The data loaded for an app, as DatabaseQueryTask returns it.
 */
public final class AppResult {
    public final Object value;

    public AppResult(Object value) {
        this.value = value;
    }
}
