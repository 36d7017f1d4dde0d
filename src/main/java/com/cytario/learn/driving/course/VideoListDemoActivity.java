/*
 * Hosts a YouTube player: onCreate starts initializing the player view with the developer key, and
 * the player library answers through one of the two listener methods, loading the saved video on
 * success or showing a toast on failure.
 */
package com.cytario.learn.driving.course;

import android.os.Bundle;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Plays the video that MainActivity stored under "videoid" in the "DC" preferences, or the first
 * grid video when none was chosen yet.
 */
public class VideoListDemoActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    // The first of MainActivity's imageIDsGridOneIDs.
    private static final String FIRST_VIDEO_ID = "s4EmIKePHuc";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list_demo);

        YouTubePlayerView playerView = findViewById(R.id.player_view);
        playerView.initialize(DeveloperKey.DEVELOPER_KEY, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player already holds its video, so only a fresh start loads one.
        if (!wasRestored) {
            // getString returns FIRST_VIDEO_ID only when the preferences hold no "videoid" key.
            player.loadVideo(getSharedPreferences("DC", MODE_PRIVATE).getString("videoid", FIRST_VIDEO_ID));
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Toast.makeText(this, "Could not play the video: " + result, Toast.LENGTH_LONG).show();
    }
}
