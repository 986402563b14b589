/*
 * Mutable holder for two playhead values, one for the current ad and one for its pod; both start
 * at zero until set.
 */
package com.quadafen.android.bento.vo;

public class AdPlayheadVo {
	private long adPlayhead;
	private long podPlayhead;

	public long getAdPlayhead() {
		return adPlayhead;
	}

	public void setAdPlayhead(long adPlayhead) {
		this.adPlayhead = adPlayhead;
	}

	public long getPodPlayhead() {
		return podPlayhead;
	}

	public void setPodPlayhead(long podPlayhead) {
		this.podPlayhead = podPlayhead;
	}
}
