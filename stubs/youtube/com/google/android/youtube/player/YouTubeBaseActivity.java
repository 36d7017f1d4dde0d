// Stand-in for the YouTube Android Player API's YouTubeBaseActivity, which Maven Central does not serve.
package com.google.android.youtube.player;

import android.app.Activity;

/** The activity a YouTubePlayerView lives in. */
public class YouTubeBaseActivity extends Activity {
}
