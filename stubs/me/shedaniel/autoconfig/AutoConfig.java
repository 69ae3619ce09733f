// Stand-in for Cloth Config.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.annotation.*;
import me.shedaniel.autoconfig.serializer.*;

public class AutoConfig {
    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
        // Reads the config once and keeps no holder for later lookup, unlike Cloth Config, whose
        // holders are stored and can save and reload.
        T config = factory.create(configClass.getAnnotation(Config.class), configClass).deserialize();
        return () -> config;
    }
}
