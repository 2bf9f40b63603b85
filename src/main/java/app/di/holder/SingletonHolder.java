/*
 * Exposes one mutable static field of its own type, nothing else.
 */
package app.di.holder;

public final class SingletonHolder {
  public static SingletonHolder instance;
}
