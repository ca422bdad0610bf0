// Stand-in for Cloth Config's GsonConfigSerializer: reads config/<name>.json, else the defaults
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import java.io.*;
import java.nio.file.*;
import me.shedaniel.autoconfig.annotation.Config;

public record GsonConfigSerializer<T>(Config definition, Class<T> type) {
    public T deserialize() {
        // Reads relative to the working directory, not Fabric's config folder.
        Path path = Path.of("config", definition.name() + ".json");
        try { return new Gson().fromJson(Files.exists(path) ? Files.readString(path) : "{}", type); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
