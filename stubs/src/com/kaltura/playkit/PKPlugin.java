package com.kaltura.playkit;

/**
 * Stand-in for PlayKit's plugin base (no registry serves PlayKit): only the factory that names a
 * plugin when it is registered and configured.
 */
public abstract class PKPlugin {

    public interface Factory {
        String getName();
    }
}
