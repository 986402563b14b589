package com.quadafen.android.bento.vo;

/**
 * Holds two content playhead positions, in seconds: one within the current clip and one within
 * the full episode.
 */
public class PlayheadVO {
	private long clipPlayhead;
	private long fullEpPlayhead;

	public long getClipPlayhead() {
		return clipPlayhead;
	}

	public void setClipPlayhead(long clipPlayhead) {
		this.clipPlayhead = clipPlayhead;
	}

	public long getFullEpPlayhead() {
		return fullEpPlayhead;
	}

	public void setFullEpPlayhead(long fullEpPlayhead) {
		this.fullEpPlayhead = fullEpPlayhead;
	}
}
