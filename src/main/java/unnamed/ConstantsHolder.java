package unnamed;

/**
 * single instance lazy holder, initialized during class loading.
 *
 */

final
class ConstantsHolder {

    static InstanceHolder instance;

    static {
        // Created once during class initialisation, before any code can read instance.
        instance = new InstanceHolder((byte) 0);
    }
}
