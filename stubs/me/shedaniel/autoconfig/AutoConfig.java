// Stand-in for Cloth Config's AutoConfig
package me.shedaniel.autoconfig;

import java.util.*;
import java.util.function.BiFunction;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public final class AutoConfig {
    private static final Map<Class<?>, Object> CONFIGS = new HashMap<>();

    public interface ConfigHolder<T> { T getConfig(); }

    public static <T> void register(Class<T> type, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> serializer) {
        CONFIGS.put(type, serializer.apply(type.getAnnotation(Config.class), type).deserialize());
    }

    /**
     * Unregistered types give a null config here; AutoConfig throws instead.
     */
    public static <T> ConfigHolder<T> getConfigHolder(Class<T> type) { return () -> type.cast(CONFIGS.get(type)); }
}
