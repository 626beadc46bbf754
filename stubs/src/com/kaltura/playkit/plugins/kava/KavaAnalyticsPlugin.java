package com.kaltura.playkit.plugins.kava;

import com.kaltura.playkit.PKPlugin;

/**
 * Stand-in for the KAVA analytics plugin (no registry serves it): it can be registered and
 * configured by name; this stand-in reports nothing.
 */
public class KavaAnalyticsPlugin extends PKPlugin {

    public static final Factory factory = new Factory() {
        @Override
        public String getName() {
            return "kava";
        }
    };
}
