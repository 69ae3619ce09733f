// Stand-in for Cloth Config.
package me.shedaniel.autoconfig.serializer;

import me.shedaniel.autoconfig.*;
import me.shedaniel.autoconfig.annotation.*;

public interface ConfigSerializer<T extends ConfigData> {
    /**
     * Only reading is declared here, while Cloth Config's serializer also writes and builds
     * defaults, and its deserialize can throw.
     */
    T deserialize();

    interface Factory<T extends ConfigData> {
        ConfigSerializer<T> create(Config definition, Class<T> configClass);
    }
}
