// Stand-in for ExoPlayer 2 (r2.4 API) class Metadata: timed (ID3) metadata that MetadataRenderer
// outputs. Nothing is decoded here, so none is ever made.
package com.google.android.exoplayer2.metadata;

public final class Metadata {
}
