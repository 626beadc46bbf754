package com.kaltura.playkit;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for PlayKit's PKPluginConfigs (no registry serves PlayKit): each plugin's
 * configuration under the plugin's name.
 */
public class PKPluginConfigs {

    private final Map<String, Object> mConfigs = new HashMap<>();

    public void setPluginConfig(String pluginName, Object config) {
        mConfigs.put(pluginName, config);
    }
}
