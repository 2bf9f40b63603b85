package app.auth.data;

/**
 * ResetPasswordOutcome variant holding only a message string; the constructor accepts null.
 */
public final class ErrorMessageResult extends ResetPasswordOutcome {
    public final String message;

    public ErrorMessageResult(String str) {
        this.message = str;
    }
}
