/*
 * Holds one SingletonInstance, created when this class is first initialized.
 */
package unnamed;

final class SingletonHolder {
    static final SingletonInstance INSTANCE = new SingletonInstance();
}
