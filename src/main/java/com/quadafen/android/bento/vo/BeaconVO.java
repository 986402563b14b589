/*
 * Mutable record that pairs a beacon URL with a playhead value and two flags, processed and
 * elapsed. The no-argument constructor leaves url null, playhead at zero and both flags false,
 * while the four-argument constructor sets all of them at once.
 */
package com.quadafen.android.bento.vo;

public class BeaconVO {
	private boolean processed;
	private long playhead;
	private String url;
	private boolean isElapsed;

	public BeaconVO() {}

	public BeaconVO(boolean processed, long playhead, String url, boolean isElapsed) {
		this.processed = processed;
		this.playhead = playhead;
		this.url = url;
		this.isElapsed = isElapsed;
	}

	public boolean isProcessed() {
		return processed;
	}

	public void setProcessed(boolean processed) {
		this.processed = processed;
	}

	public long getPlayhead() {
		return playhead;
	}

	public void setPlayhead(long playhead) {
		this.playhead = playhead;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isElapsed() {
		return isElapsed;
	}

	public void setElapsed(boolean isElapsed) {
		this.isElapsed = isElapsed;
	}
}
