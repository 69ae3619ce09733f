// Stand-in for Minecraft.
package net.minecraft.network.chat;

import blue.endless.jankson.*;
import java.io.*;

public class Component {
    private final String text;
    private final Object[] args;

    private Component(String text, Object[] args) { this.text = text; this.args = args; }
    public static Component m_237113_(String text) { return new Component(text, null); }
    public static Component m_237115_(String key) { return new Component(key, new Object[0]); }
    public static Component m_237110_(String key, Object... args) { return new Component(key, args); }

    public String getString() {
        // Reads the lang file of the key's second segment on every call (entity.minecraft.wolf
        // uses minecraft), whereas Minecraft uses its loaded language.
        try (InputStream in = args == null ? null : Component.class.getResourceAsStream("/assets/" + text.replaceAll("^[^.]*\\.|\\..*", "") + "/lang/en_us.json")) {
            String format = in == null ? null : Jankson.builder().build().load(in).get(String.class, text);
            return format == null ? text : String.format(format, args);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() { return getString(); }
}
