/*
 * Has no fields or methods, only a static block run once at class initialization.
 */
package state;

public final class ThreadLocalHolder {
    static {
        new ThreadLocal();
    }
}
