package com.kaltura.playkit;

/**
 * Stand-in for PlayKit's PKEvent (no registry serves PlayKit): an event a player sends to its
 * listeners.
 */
public interface PKEvent {

    Enum eventType();

    interface Listener {
        void onEvent(PKEvent event);
    }
}
