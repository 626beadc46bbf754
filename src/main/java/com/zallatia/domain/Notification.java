package com.zallatia.domain;

/**
 * A notification topic; the server's answers carry no fields the app reads.
 */
public class Notification {
}
