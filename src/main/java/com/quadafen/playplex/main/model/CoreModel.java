/*
 * Describes a parcelable home item that can be one of four kinds: series, live TV item, episode or
 * clip. A model calls back into the matching overload of GetResult to compute a value or of
 * Callback to run an action, so callers handle each kind without checking types.
 */
package com.quadafen.playplex.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quadafen.playplex.domain.model.Clip;
import com.quadafen.playplex.domain.model.Episode;
import com.quadafen.playplex.domain.model.LiveTVItem;
import com.quadafen.playplex.domain.model.SeriesItem;

public interface CoreModel extends Parcelable {

    /**
     * Stands in for "no model": every result query is answered as if for SeriesItem.NONE, actions
     * do nothing and nothing is written to a parcel.
     */
    CoreModel EMPTY = new CoreModel() {
        @Override
        public <R> R getResult(GetResult<R> getResult) {
            // For example, a GetResult that maps a series to its title returns whatever that
            // mapping gives for SeriesItem.NONE.
            return getResult.getResult(SeriesItem.NONE);
        }

        @Override
        public void doAction(Callback callback) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
        }
    };

    <R> R getResult(GetResult<R> getResult);

    /**
     * Runs the one overload of callback that fits this model's kind; it returns nothing.
     */
    void doAction(Callback callback);

    /**
     * One overload per kind, and an implementation picks the overload that fits its own kind.
     */
    interface Callback {

        void doAction(SeriesItem series);

        void doAction(LiveTVItem liveItem);

        void doAction(Episode episode);

        void doAction(Clip clip);
    }

    /**
     * Like Callback, but each overload returns a value of type R.
     */
    interface GetResult<R> {

        R getResult(SeriesItem series);

        R getResult(LiveTVItem liveItem);

        R getResult(Episode episode);

        R getResult(Clip clip);
    }
}
