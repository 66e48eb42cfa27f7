package unnamed;

import java.util.Random;

/**
 * Holds one shared Random. Both getters return the same objects on every call, created when
 * RandomHolder is first loaded.
 */
public final class SharedRandom{
    // Lets RandomHolder create the single instance
    SharedRandom(){
    }

    /**
     * 获取 {@link SharedRandom} 实例
     *
     * @return {@link SharedRandom} 实例
     */
    public static SharedRandom getInstance(){
        return RandomHolder.INSTANCE;
    }

    /**
     * 获取 {@link Random} 实例
     *
     * @return {@link Random} 实例
     */
    public static Random getRandom(){
        return RandomHolder.RANDOM;
    }
}
