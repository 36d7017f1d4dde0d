// Stand-in for the YouTube Android Player API's YouTubePlayer, which Maven Central does not serve.
package com.google.android.youtube.player;

/** A player that plays one video at a time. */
public interface YouTubePlayer {

    void loadVideo(String videoId);

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
