package app.measurement;

/**
 * Runs store queries against the measurement core; QueryTask and DatabaseQueryTask read its core.
 */
public abstract class QueryRunner {
    public MeasurementCore core;
}
