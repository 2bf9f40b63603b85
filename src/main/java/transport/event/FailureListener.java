/*
 * Callback interface with one method that receives the Exception of a failure.
 */
package transport.event;

public interface FailureListener {
    void onFailure(Exception exc);
}
