package com.kaltura.playkit;

/**
 * Stand-in for PlayKit's PlayerEvent (no registry serves PlayKit): the player events the app
 * listens for, and the state change event.
 */
public class PlayerEvent implements PKEvent {

    public enum Type {
        STATE_CHANGED, CAN_PLAY, DURATION_CHANGE, ENDED, ERROR, METADATA_AVAILABLE, PAUSE, PLAY,
        PLAYING, SEEKED, SEEKING, TRACKS_AVAILABLE
    }

    public final Type type;

    public PlayerEvent(Type type) {
        this.type = type;
    }

    @Override
    public Enum eventType() {
        return type;
    }

    public static class StateChanged extends PlayerEvent {

        public final PlayerState newState;
        public final PlayerState oldState;

        public StateChanged(PlayerState newState, PlayerState oldState) {
            super(Type.STATE_CHANGED);
            this.newState = newState;
            this.oldState = oldState;
        }
    }
}
