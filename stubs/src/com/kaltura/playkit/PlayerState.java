package com.kaltura.playkit;

/**
 * Stand-in for PlayKit's PlayerState (no registry serves PlayKit).
 */
public enum PlayerState {
    IDLE, LOADING, READY, BUFFERING
}
