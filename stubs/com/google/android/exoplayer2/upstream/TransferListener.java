// Stand-in for ExoPlayer 2 (r2.4 API) interface TransferListener: told of each transfer a data
// source makes and of the bytes it moves.
package com.google.android.exoplayer2.upstream;

public interface TransferListener<S> {
    void onTransferStart(S source, DataSpec dataSpec);

    void onBytesTransferred(S source, int bytesTransferred);

    void onTransferEnd(S source);
}
