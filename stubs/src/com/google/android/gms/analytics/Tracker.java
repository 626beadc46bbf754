package com.google.android.gms.analytics;

/**
 * Stand-in for the analytics Tracker of play-services-analytics-impl, which no registry serves:
 * the app only injects and holds one (AnalyticsModule, BaseFragment), so it has no members.
 */
public class Tracker {
}
