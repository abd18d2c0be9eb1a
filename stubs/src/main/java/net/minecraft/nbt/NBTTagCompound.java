// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** A compound of named values; a missing value reads as 0, false or "". */
public class NBTTagCompound {
    private final Map<String, Object> values = new HashMap<>();

    public boolean func_74764_b(String key) {
        return values.containsKey(key);
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public int func_74762_e(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public void func_74772_a(String key, long value) {
        values.put(key, value);
    }

    public long func_74763_f(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }

    public void func_74776_a(String key, float value) {
        values.put(key, value);
    }

    public float func_74760_g(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).floatValue() : 0F;
    }

    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    public String func_74779_i(String key) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : "";
    }

    public void func_74783_a(String key, int[] value) {
        // The array is copied on both store and read; Minecraft keeps and returns the same array,
        // so edits show through.
        values.put(key, value.clone());
    }

    public int[] func_74759_k(String key) {
        Object v = values.get(key);
        return v instanceof int[] ? ((int[]) v).clone() : new int[0];
    }

    public void func_74757_a(String key, boolean value) {
        values.put(key, value ? 1 : 0);
    }

    public boolean func_74767_n(String key) {
        return func_74762_e(key) != 0;
    }

    public void func_186854_a(String key, UUID value) {
        func_74772_a(key + "Most", value.getMostSignificantBits());
        func_74772_a(key + "Least", value.getLeastSignificantBits());
    }

    public UUID func_186857_a(String key) {
        // This gives null when either half is missing; Minecraft reads missing halves as 0 and
        // still returns a UUID.
        if (!func_74764_b(key + "Most") || !func_74764_b(key + "Least")) return null;
        return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
