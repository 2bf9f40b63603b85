package app.auth.data;

/**
 * What a password reset or change ends in: the server's response or an error message.
 */
public abstract class ResetPasswordOutcome {
}
