package com.kaltura.playkit;

import android.content.Context;

/**
 * Stand-in for PlayKit's PlayKitManager (no registry serves PlayKit): makes the player, which
 * plays through Android's MediaPlayer.
 */
public class PlayKitManager {

    /**
     * Plugins only report analytics, which this stand-in leaves out, so registering them keeps
     * nothing.
     */
    public static void registerPlugins(Context context, PKPlugin.Factory... factories) {
    }

    /**
     * pluginConfigs is ignored here; PlayKit loads plugins from it.
     */
    public static Player loadPlayer(Context context, PKPluginConfigs pluginConfigs) {
        return new MediaPlayerPlayer(context);
    }
}
