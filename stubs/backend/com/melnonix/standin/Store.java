// Stand-in for the app's backend (see StandInServer): the data store. Every collection of the seed
// file standin/seed.json (a JSON object: collection name -> array of records) is held in memory as
// Gson objects; reads filter them, writes change them in place. Nothing is written back to disk.
package com.melnonix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    /**
     * {{d+3}} is the date three days from today (yyyy-MM-dd), {{m-1}} last month (yyyy-MM), {{t-25}} the
     * time 25 minutes before the store is loaded (yyyy-MM-dd HH:mm:ss).
     */
    private static final Pattern RELATIVE = Pattern.compile("\\{\\{([dmt])([+-]\\d+)?\\}\\}");

    private final JsonObject db;

    Store(String seed) {
        LocalDateTime now = LocalDateTime.now();
        LocalDate today = now.toLocalDate();
        Matcher m = RELATIVE.matcher(seed);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
            String v = m.group(1).equals("d") ? today.plusDays(n).toString() : m.group(1).equals("m")
                    ? today.plusMonths(n).toString().substring(0, 7) : now.plusMinutes(n).format(Api.DATETIME);
            m.appendReplacement(out, v);
        }
        m.appendTail(out);
        db = JsonParser.parseString(out.toString()).getAsJsonObject();
    }

    /** The seed file from the class path. */
    static Store load() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/standin/seed.json")) {
            if (in == null) throw new IOException("standin/seed.json is not on the class path");
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
            return new Store(new String(b.toByteArray(), StandardCharsets.UTF_8));
        }
    }

    private JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> all(String name) {
        return where(name, o -> true);
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** First record whose field, read as text, equals value; null when none. */
    JsonObject find(String name, String field, Object value) {
        for (JsonElement e : table(name)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && String.valueOf(value).equals(s(o, field))) return o;
        }
        return null;
    }

    /** The record with this id, or a failure the app shows as a message. */
    JsonObject get(String name, Object id) {
        JsonObject o = find(name, "id", id);
        if (o == null) throw new Fail(1, "记录不存在");
        return o;
    }

    /** Adds the record under the next free id and returns it. */
    JsonObject add(String name, JsonObject o) {
        long max = 0;
        for (JsonElement e : table(name)) max = Math.max(max, l(e.getAsJsonObject(), "id", 0));
        o.addProperty("id", max + 1);
        table(name).add(o);
        return o;
    }

    void remove(String name, JsonObject o) {
        table(name).remove(o);
    }

    /** A field as text: null when missing or JSON null. */
    static String s(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String f, long def) {
        String v = s(o, f);
        return v == null || v.isEmpty() ? def : (long) Double.parseDouble(v);
    }

    static int i(JsonObject o, String f) {
        return (int) l(o, f, 0);
    }

    static double d(JsonObject o, String f) {
        String v = s(o, f);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    /** A failure answered as {"code":code,"message":message}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
