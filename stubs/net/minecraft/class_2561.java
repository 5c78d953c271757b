// Stand-in for the game's text: a literal, or a key translated by the loaded language file.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String literal;
    private final String key;
    private final Object[] args;
    public class_124 formatting;

    private class_2561(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    @SuppressWarnings("unchecked")
    public static void loadLanguage(String namespace) {
        var in = class_2561.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in != null) LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
    }

    public static class_2561 method_30163(String literal) {
        return new class_2561(literal, null, null);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(null, key, args);
    }

    public static class_2561 method_43471(String key) {
        return method_43469(key);
    }

    public class_2561 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    /** The literal, or the translation with its arguments put in; a missing key shows itself. */
    public String getString() {
        if (literal != null) return literal;
        String format = LANGUAGE.get(key);
        // Arguments are filled in with String.format in this stub; the game's translatable text
        // parses only %s, %1$s and %% itself.
        return format == null ? key : String.format(format, args);
    }
}
