// Stand-in for Firebase Realtime Database: a node, read from "<path>.json" in the stand-in's folder.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class DatabaseReference {
    private static final Set<ValueEventListener> pending = new CopyOnWriteArraySet<>();
    private final File root;
    private final String path;

    DatabaseReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        // Only leading and trailing slashes are trimmed; unlike the real client, characters such
        // as '.', '#', '$', '[' and ']' are not rejected.
        String child = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(root, path.isEmpty() ? child : path + "/" + child);
    }

    /** Reads the node once on a background thread and answers on the main thread. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        pending.add(listener);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = new File(root, path + ".json");
            Object value = null;
            DatabaseError error = null;
            if (file.isFile()) {
                try (Reader reader = new FileReader(file)) {
                    value = toValue(JsonParser.parseReader(reader));
                } catch (Exception e) {
                    error = new DatabaseError(e.getMessage());
                }
            }
            Object result = value;
            DatabaseError failure = error;
            main.post(() -> {
                if (!pending.remove(listener)) return;
                if (failure != null) {
                    listener.onCancelled(failure);
                } else {
                    listener.onDataChange(new DataSnapshot(result));
                }
            });
        }, "database-read").start();
    }

    public void removeEventListener(ValueEventListener listener) {
        pending.remove(listener);
    }

    /** JSON as the database hands it out: maps, lists, Long for whole numbers, Double, String, Boolean. */
    private static Object toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) list.add(toValue(item));
            return list;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), toValue(entry.getValue()));
            }
            return map;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isNumber()) {
            double number = primitive.getAsDouble();
            return number == Math.rint(number) ? (Object) primitive.getAsLong() : (Object) number;
        }
        return primitive.getAsString();
    }
}
