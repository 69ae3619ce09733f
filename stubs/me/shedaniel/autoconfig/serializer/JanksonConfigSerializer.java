// Stand-in for Cloth Config.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.*;
import java.nio.file.*;
import me.shedaniel.autoconfig.*;
import me.shedaniel.autoconfig.annotation.*;

public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Jankson jankson = Jankson.builder().build();
    private final Path path;
    private final Class<T> configClass;

    /**
     * The path is resolved against the working directory in this stub, not the platform config
     * folder that Cloth Config uses.
     */
    public JanksonConfigSerializer(Config definition, Class<T> configClass) { path = Path.of("config", definition.name() + ".json5"); this.configClass = configClass; }

    @Override
    public T deserialize() {
        try {
            if (Files.exists(path)) return jankson.fromJson(jankson.load(path.toFile()), configClass);
            T config = configClass.getDeclaredConstructor().newInstance();
            Files.createDirectories(path.getParent());
            Files.writeString(path, jankson.toJson(config).toJson(true, true));
            return config;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
