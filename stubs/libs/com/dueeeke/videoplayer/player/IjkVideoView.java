/* Replacement for DKPlayer (com.dueeeke.videoplayer, not served by any reachable registry): a
 * video view that plays a URL through Android's VideoView/MediaPlayer, written from the project's
 * callers. */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

/** Plays the URL given to setUrl in an android.widget.VideoView centred in this layout. */
public class IjkVideoView extends FrameLayout {

    private final VideoView videoView;
    private String url;
    private boolean prepared;

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** The video to play from the next start(). */
    public void setUrl(String url) {
        this.url = url;
        prepared = false;
    }

    /** Starts playing the URL, from where it was paused if it was. */
    public void start() {
        if (url == null) {
            return;
        }
        if (!prepared) {
            videoView.setVideoURI(Uri.parse(url));
            prepared = true;
        }
        videoView.start();
    }

    public void pause() {
        videoView.pause();
    }

    /** Goes on after pause(). */
    public void resume() {
        if (prepared) {
            videoView.start();
        }
    }

    /** Stops playing and frees the player; start() begins again from the start. */
    public void release() {
        videoView.stopPlayback();
        prepared = false;
    }
}
