/*
 * Holds one SharedRandom and one Random, created when this class first initializes.
 */
package unnamed;

import java.util.Random;

final class RandomHolder {
        static final SharedRandom INSTANCE = new SharedRandom();
        static final Random RANDOM = new Random();
    }
