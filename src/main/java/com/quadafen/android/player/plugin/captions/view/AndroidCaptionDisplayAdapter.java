package com.quadafen.android.player.plugin.captions.view;

import android.support.annotation.NonNull;

import com.quadafen.android.player.plugin.captions.CaptionStyleProvider;
import com.quadafen.android.player.plugin.captions.model.Caption;
import com.quadafen.android.player.plugin.captions.model.Length;
import com.quadafen.android.player.plugin.captions.model.Region;
import com.quadafen.android.player.plugin.captions.model.Span;
import com.quadafen.android.player.plugin.captions.model.StyledElement;
import com.quadafen.functional.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows captions on a display in the viewer's caption style, redrawing the current caption when
 * the style changes. Captions may be handed in from any thread.
 */
public class AndroidCaptionDisplayAdapter implements Consumer<Caption> {

    /**
     * Where captions are drawn.
     */
    public interface CaptionDisplay {
        /**
         * Draws the caption on the main thread.
         */
        void display(@NonNull Caption caption, @NonNull CaptionStyle style, @NonNull Length safePaddingWidth);
    }

    @NonNull private final CaptionDisplay captionDisplay;
    @NonNull private final CaptionStyleProvider styleProvider;
    private final Consumer<CaptionStyle> styleReceiver;
    @NonNull private volatile Caption caption = Caption.EMPTY;
    @NonNull private volatile Length safePaddingWidth = new Length("0%");

    public AndroidCaptionDisplayAdapter(@NonNull CaptionDisplay captionDisplay, @NonNull CaptionStyleProvider styleProvider) {
        this.captionDisplay = captionDisplay;
        this.styleProvider = styleProvider;
        this.styleReceiver = style -> redraw();
        styleProvider.getStyleSignal().notify(styleReceiver);
    }

    @Override
    public void accept(Caption caption) {
        this.caption = caption == null ? Caption.EMPTY : caption;
        redraw();
    }

    /**
     * The space kept free left and right of the captions, for long words to wrap in.
     */
    public void setSafePaddingWidth(@NonNull Length safePaddingWidth) {
        this.safePaddingWidth = safePaddingWidth;
        redraw();
    }

    private void redraw() {
        CaptionStyle style = styleProvider.getStyle();
        captionDisplay.display(caption, style == null ? CaptionStyle.DEFAULT : style, safePaddingWidth);
    }

    /**
     * Turns in-stream caption cues into a caption at the bottom of the video, one line per cue.
     */
    @NonNull
    public Caption transformCue(@NonNull List<CharSequence> cues) {
        List<List<Span>> lines = new ArrayList<>(cues.size());
        for (CharSequence cue : cues) {
            for (String line : cue.toString().split("\n")) {
                lines.add(Collections.singletonList(new Span(line)));
            }
        }
        Region region = new Region();
        region.setTextAlign(StyledElement.TextAlign.CENTER);
        region.setDisplayAlign(StyledElement.DisplayAlign.AFTER);
        return new Caption(lines, region);
    }
}
