package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Stand-in for MMKV (com.tencent:mmkv): the real store is native code that can't load on the JVM.
 * A small key-value store with the members the app calls, kept in memory and written through to a
 * file per id under the app's files dir (files/mmkv/ID), so a new instance reads back what was
 * written. Like the real one it is its own SharedPreferences and editor: writes apply at once.
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {

    private static File rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private File file;
    private final Map<String, Object> values = new HashMap<>();

    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        // A new start may bring a new files dir: instances already handed out read it afresh.
        synchronized (instances) {
            for (Map.Entry<String, MMKV> e : instances.entrySet()) {
                e.getValue().load(new File(rootDir, e.getKey()));
            }
        }
        return rootDir.getAbsolutePath();
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        synchronized (instances) {
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, mmapID));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    private MMKV(File file) {
        load(file);
    }

    private synchronized void load(File file) {
        this.file = file;
        values.clear();
        if (!file.exists()) return;
        Properties props = new Properties();
        try (FileInputStream in = new FileInputStream(file)) {
            props.load(in);
        } catch (IOException e) {
            return;
        }
        for (String key : props.stringPropertyNames()) {
            String raw = props.getProperty(key);
            String text = raw.substring(2);
            switch (raw.charAt(0)) {
                case 'i': values.put(key, Integer.parseInt(text)); break;
                case 'l': values.put(key, Long.parseLong(text)); break;
                case 'f': values.put(key, Float.parseFloat(text)); break;
                case 'b': values.put(key, Boolean.parseBoolean(text)); break;
                case 'S': values.put(key, new HashSet<>(java.util.Arrays.asList(text.isEmpty() ? new String[0] : text.split("\u0001")))); break;
                default: values.put(key, text);
            }
        }
    }

    private synchronized void save() {
        Properties props = new Properties();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            String tag = v instanceof Integer ? "i" : v instanceof Long ? "l" : v instanceof Float ? "f"
                    : v instanceof Boolean ? "b" : v instanceof Set ? "S" : "s";
            String text = v instanceof Set ? String.join("\u0001", (Set<String>) v) : String.valueOf(v);
            props.setProperty(e.getKey(), tag + ":" + text);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            props.store(out, null);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private synchronized MMKV put(String key, Object value) {
        if (value == null) values.remove(key); else values.put(key, value);
        save();
        return this;
    }

    private synchronized <T> T get(String key, T defValue, Class<T> type) {
        Object v = values.get(key);
        return type.isInstance(v) ? type.cast(v) : defValue;
    }

    /** Copies every entry of the given preferences in; returns how many were copied. */
    public int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        if (all == null || all.isEmpty()) return 0;
        synchronized (this) {
            for (Map.Entry<String, ?> e : all.entrySet()) {
                if (e.getValue() != null) values.put(e.getKey(), e.getValue());
            }
            save();
        }
        return all.size();
    }

    public boolean encode(String key, String value) { put(key, value); return true; }

    public String decodeString(String key) { return get(key, null, String.class); }

    @Override public String getString(String key, String defValue) { return get(key, defValue, String.class); }
    @SuppressWarnings("unchecked")
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return get(key, defValues, Set.class); }
    @Override public int getInt(String key, int defValue) { return get(key, defValue, Integer.class); }
    @Override public long getLong(String key, long defValue) { return get(key, defValue, Long.class); }
    @Override public float getFloat(String key, float defValue) { return get(key, defValue, Float.class); }
    @Override public boolean getBoolean(String key, boolean defValue) { return get(key, defValue, Boolean.class); }
    @Override public synchronized boolean contains(String key) { return values.containsKey(key); }
    @Override public synchronized Map<String, ?> getAll() { return new HashMap<>(values); }
    @Override public Editor edit() { return this; }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("Not support for MMKV");
    }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("Not support for MMKV");
    }

    @Override public Editor putString(String key, String value) { return put(key, value); }
    @Override public Editor putStringSet(String key, Set<String> values) { return put(key, values == null ? null : new HashSet<>(values)); }
    @Override public Editor putInt(String key, int value) { return put(key, value); }
    @Override public Editor putLong(String key, long value) { return put(key, value); }
    @Override public Editor putFloat(String key, float value) { return put(key, value); }
    @Override public Editor putBoolean(String key, boolean value) { return put(key, value); }
    @Override public Editor remove(String key) { return put(key, null); }
    @Override public synchronized Editor clear() { values.clear(); save(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
