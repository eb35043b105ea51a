/*
 * Passes the URL extra to the video view and starts playback as soon as the screen is set up. The
 * player is then tied to the screen's lifecycle: paused in onPause, resumed in onResume and
 * released in onDestroy.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.mylibrary.base.BaseActivity;
import com.dueeeke.videoplayer.player.IjkVideoView;

/**
 * Plays one video URL full screen; the back button (wired by BaseActivity) closes it.
 */
public class PlayerActivity extends BaseActivity {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.player)
    IjkVideoView ijkVideoView;

    public static void Launch(Context context, String url) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_player;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getStringExtra gives null when the screen was opened without a url extra.
        ijkVideoView.setUrl(getIntent().getStringExtra("url"));
        ijkVideoView.start();
    }

    /**
     * Nothing to load; everything comes from the intent.
     */
    @Override
    protected void getData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        ijkVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ijkVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class runs its own teardown.
        ijkVideoView.release();
        super.onDestroy();
    }
}
