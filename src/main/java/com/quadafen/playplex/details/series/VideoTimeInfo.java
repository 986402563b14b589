/*
 * Reports a video's elapsed and load times as longs; NONE is a shared instance that returns 0 for
 * both.
 */
package com.quadafen.playplex.details.series;

public interface VideoTimeInfo {

    VideoTimeInfo NONE = new VideoTimeInfo() {

        @Override
        public long getElapsedTime() {
            return 0;
        }

        @Override
        public long getLoadTime() {
            return 0;
        }
    };

    long getElapsedTime();

    long getLoadTime();

}
