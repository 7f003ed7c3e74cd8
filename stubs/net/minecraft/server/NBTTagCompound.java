// Stand-in for Minecraft's NBT compound: named values kept by a save and read back by a load.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {

	private final Map<String, Object> values = new HashMap<>();

	public int getInt(String key) {
		return (Integer) values.getOrDefault(key, 0);
	}

	public void setInt(String key, int value) {
		values.put(key, value);
	}

	public float getFloat(String key) {
		return (Float) values.getOrDefault(key, 0f);
	}

	public void setFloat(String key, float value) {
		values.put(key, value);
	}

	public boolean getBoolean(String key) {
		return (Boolean) values.getOrDefault(key, false);
	}

	public void setBoolean(String key, boolean value) {
		values.put(key, value);
	}

	public boolean hasKey(String key) {
		return values.containsKey(key);
	}

	public NBTTagCompound getCompound(String key) {
		return (NBTTagCompound) values.getOrDefault(key, new NBTTagCompound());
	}

	public void set(String key, NBTTagCompound value) {
		values.put(key, value);
	}
}
