/*
 * Counts down whole seconds: startTimer loads seconds from timeSeconds and schedules a Timer that
 * sends message 0 every 1000 ms with no initial delay, and the handler lambda decrements and
 * reports each tick, then cancels the timer and reports the end. With timeSeconds 3 the callback
 * gets 2 at once, 1 a second later, then the stop call; the starting value is never reported. Set
 * the seconds and callback before startTimer.
 */
package com.veltelor.framework.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Time计时器的开启与关闭
 */
public class TimerUtil {

    private WeakHandler handler;
    private Timer       timer;
    private TimerCallBack timerCallBack;
    /**倒计时秒数*/
    private int         timeSeconds = 60;
    private int         seconds;

    public TimerUtil() {
        handler = new WeakHandler(msg -> {
            if (msg.what == 0) {
                if (seconds > 1) {
                    seconds -= 1;
                    if (timerCallBack != null) {
                        timerCallBack.onTimerStartCallBack(seconds);
                    }
                } else {
                    // Stopping first clears timer, so a callback that calls startTimer gets a
                    // fresh Timer.
                    stopTimer();
                    if (timerCallBack != null) {
                        timerCallBack.onTimerStopCallBack();
                    }
                }
            }
            return false;
        });
    }

    /**
     * 启动计时器
     */
    public void startTimer() {
        // A call while running only resets the count; the existing Timer keeps ticking.
        seconds = timeSeconds;
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (handler != null)
                        handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    /**
     * 关闭计时器
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 取消倒计时
     */
    public void timerDestroy(){
        stopTimer();
    }

    public void setTimeSeconds(int timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public void setTimerCallBack(TimerCallBack timerCallBack) {
        this.timerCallBack = timerCallBack;
    }

    public interface TimerCallBack {
        /**倒计时回调*/
        void onTimerStartCallBack(int seconds);
        /**倒计时结束回调*/
        void onTimerStopCallBack();
    }

}
