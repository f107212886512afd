/*
 * Declares an empty final class with no fields or methods.
 */
package com.taltalin.scores.data.football.match.cache.matchEvent;

public final class MatchEventMarker {
}
