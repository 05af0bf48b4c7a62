/*
 * Reads string settings from the bundled assets/config.json. The file is parsed once into a static
 * JSONObject that every later lookup reuses. Both public getters go through the synchronized
 * loader, so only the first caller reads the asset. A missing or malformed file leaves an empty
 * object cached, and every lookup then returns its default.
 */
package com.obbevo.gap;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager {
    private static JSONObject cachedConfig;

    // 配置读取，默认值为空字符串
    public static String getDynamicConfig(Context context, String key) {
        return getAssetsConfig(context, key, "");
    }

    // 带默认值的配置读取
    public static String getAssetsConfig(Context context, String key, String defaultValue) {
        try {
            JSONObject config = loadConfig(context);
            // has() turns a missing key into the default, but getString can still throw for a
            // value it cannot convert, and the catch below maps that to the default too.
            return config != null && config.has(key) ? config.getString(key) : defaultValue;
        } catch (JSONException e) {
            Log.e("ConfigUtils", "JSON解析异常", e);
            return defaultValue;
        }
    }

    // 从 assets/config.json 读取配置并缓存，失败时缓存空对象
    private static synchronized JSONObject loadConfig(Context context) {
        if (cachedConfig == null) {
            try (InputStream is = context.getAssets().open("config.json");
                 BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {

                StringBuilder content = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // The line breaks are dropped when the lines are joined, and JSON parsing does
                    // not need them.
                    content.append(line);
                }
                cachedConfig = new JSONObject(content.toString());
            } catch (IOException | JSONException e) {
                Log.e("Unity", "配置文件加载失败", e);
                // Because an empty object is cached on failure, the asset is not read again for
                // the rest of the process's life.
                cachedConfig = new JSONObject();
            }
        }
        return cachedConfig;
    }
}
