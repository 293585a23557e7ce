// Stand-in for QSVideoView (DemoQSVideoView): a player view that keeps the URL and title it is given and its play state, shows the title, a cover and a start button, and reports state changes to the PlayListener; it decodes nothing, so a clip never plays to its end.
package org.song.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class DemoQSVideoView extends FrameLayout {
    private static final int STATE_NORMAL = 0, STATE_PLAYING = 2, STATE_PAUSE = 4;

    /**
     * Never read here, so setting it does not make play() enter full screen as it does in
     * QSVideoView.
     */
    public int enterFullMode;
    private final ImageView coverImageView;
    private final TextView titleView;
    private final TextView startButton;
    private PlayListener playListener;
    private String url;
    private int state = STATE_NORMAL;
    private int position;

    public DemoQSVideoView(Context context) {
        this(context, null);
    }

    public DemoQSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverImageView = new ImageView(context);
        coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(16, 16, 16, 16);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        startButton = new TextView(context);
        startButton.setText("▶");
        startButton.setTextSize(36);
        startButton.setTextColor(Color.WHITE);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** objects[0], when given, is the title. */
    public void setUp(String url, Object... objects) {
        this.url = url;
        titleView.setText(objects.length > 0 && objects[0] != null ? objects[0].toString() : "");
        position = 0;
        setState(STATE_NORMAL);
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    /**
     * Only switches the state and its views; nothing is decoded or drawn.
     */
    public void play() {
        if (url != null) {
            setState(STATE_PLAYING);
        }
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            setState(STATE_PAUSE);
        }
    }

    public void release() {
        if (state != STATE_NORMAL) {
            setState(STATE_NORMAL);
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public int getCurrentState() {
        return state;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Only stores the value, so getPosition returns the last seek target, or 0 after setUp, rather
     * than the real playback position.
     */
    public void seekTo(int position) {
        this.position = position;
    }

    /** Never full screen or floating here, so nothing to leave. */
    public boolean onBackPressed() {
        return false;
    }

    public boolean isSystemFloatMode() {
        return false;
    }

    public void quitWindowFullscreen() {
    }

    public void quitWindowFloat() {
    }

    private void setState(int state) {
        this.state = state;
        startButton.setVisibility(state == STATE_PLAYING ? GONE : VISIBLE);
        coverImageView.setVisibility(state == STATE_PLAYING || state == STATE_PAUSE ? GONE : VISIBLE);
        // onStatus is the only listener method this stub ever calls; onMode and onEvent never
        // fire.
        if (playListener != null) {
            playListener.onStatus(state);
        }
    }
}
