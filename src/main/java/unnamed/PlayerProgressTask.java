/*
 * Polls a media player and reposts itself every 200 ms on the player's handler until playback
 * completes. While playing, each tick compares the position with the last one. It counts one
 * buffering event once a stall reaches 400 ms and adds the stall length to the buffering total
 * when the position moves again. Progress is reported whenever the whole percentage changes, and
 * on completion the full duration is reported once.
 */
package unnamed;

import android.os.Build;

public class PlayerProgressTask  implements Runnable{

    public final MediaPlayerWrapper player;

    public PlayerProgressTask(MediaPlayerWrapper player) {
        this.player = player;
    }

    @Override
    public void run() {
        long currentPosition = player.getCurrentPosition();
        // 检测卡顿、计算播放进度
        if (currentPosition > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // when is playing
                if (player.isPlaying()) {
                    // Long.MIN_VALUE marks that no earlier sample exists, so the first tick only
                    // records the position.
                    if (MediaPlayerWrapper.getLastPosition(player) != Long.MIN_VALUE) {
                        // 当前播放的时间 == 上次播放的时间，累加卡顿时长
                        if (MediaPlayerWrapper.getLastPosition(player) == currentPosition) {
                            // 卡顿时长累计达到 400 毫秒才算开始缓冲，每次缓冲只计数 1 次
                            if (!MediaPlayerWrapper.isBuffering(player) && MediaPlayerWrapper.getStuckTime(player) >= 400) {
                                MediaPlayerWrapper.setBufferingCount(player, MediaPlayerWrapper.getBufferingCount(player) + 1);
                                MediaPlayerWrapper.setBuffering(player, true);
                            }
                            // Each unchanged tick adds 200 ms, matching the repost delay. The
                            // check above sees the old value, so starting from 0 buffering is
                            // counted on the third unchanged tick (0, 200, 400).
                            MediaPlayerWrapper.setStuckTime(player, MediaPlayerWrapper.getStuckTime(player) + 200);
                        } else {
                            // 结束缓冲
                            if (MediaPlayerWrapper.isBuffering(player)) {
                                // 记录缓冲时间
                                MediaPlayerWrapper.setBufferingDuration(player, MediaPlayerWrapper.getBufferingDuration(player) + MediaPlayerWrapper.getStuckTime(player));
                                Logger.log("SSMediaPlayeWrapper", "handleMsg:  bufferingDuration =", MediaPlayerWrapper.getBufferingDuration(player), "  bufferingCount =", MediaPlayerWrapper.getBufferingCount(player));
                            }
                            MediaPlayerWrapper.setBuffering(player, false);
                            // Reset on any movement so the next stall is timed from zero.
                            MediaPlayerWrapper.setStuckTime(player, 0);
                        }
                    }
                    MediaPlayerWrapper.setLastPosition(player, currentPosition);
                }
            }
        }

        long duration = player.getDuration();
        if (duration > 0) {
            // 计算百分比，上报进度，这个百分比的值域是 0 - 100
            int percent = Float.valueOf(currentPosition * 100f / duration).intValue();
            // Reporting only on a change gives at most one report per percent step.
            if (MediaPlayerWrapper.getLastPercent(player) != percent) {
                Logger.log("SSMediaPlayeWrapper", "run: lastPercent = ", MediaPlayerWrapper.getLastPercent(player), "  percent = ", percent);
                MediaPlayerWrapper.reportProgress(player, currentPosition, player.getDuration());
                MediaPlayerWrapper.setLastPercent(player, percent);
            }
        }

        if (!player.isCompleted()) {
            // The 200 ms delay is the step the stuck-time accounting assumes.
            MediaPlayerWrapper.getHandler(player).postDelayed(this, 200);
        } else {
            // The final report passes the duration as both position and duration.
            MediaPlayerWrapper.reportProgress(player, player.getDuration(), player.getDuration());
        }
    }

}
