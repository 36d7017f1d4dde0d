// Stand-in for the YouTube Android Player API's YouTubePlayerView, which Maven Central does not serve.
// No video service is reached: the view shows the id of the video it was asked to play.
package com.google.android.youtube.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

public class YouTubePlayerView extends android.widget.TextView implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Hands a player to the listener, or tells it of the failure when there is no developer key. */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (TextUtils.isEmpty(developerKey)) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
            return;
        }
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void loadVideo(String videoId) {
                setText("Playing video " + videoId);
            }
        }, false);
    }
}
