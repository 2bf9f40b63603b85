package app.auth.data;

/**
 * ApiResult variant holding only a message string; the constructor accepts null.
 */
public final class ErrorMessageResult extends ApiResult {
    public final String message;

    public ErrorMessageResult(String str) {
        this.message = str;
    }
}
