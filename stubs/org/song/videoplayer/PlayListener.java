// Stand-in for QSVideoView (PlayListener): told of the player's window mode, play state and events.
package org.song.videoplayer;

public interface PlayListener {
    void onMode(int mode);

    void onStatus(int status);

    void onEvent(int type, Integer... args);
}
