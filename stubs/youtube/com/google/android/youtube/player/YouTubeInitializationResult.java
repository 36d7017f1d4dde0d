// Stand-in for the YouTube Android Player API's YouTubeInitializationResult, which Maven Central does not serve.
package com.google.android.youtube.player;

/** Why a player could not be initialized. */
public enum YouTubeInitializationResult {
    DEVELOPER_KEY_INVALID
}
