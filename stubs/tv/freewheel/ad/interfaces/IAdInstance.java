// Stand-in for a FreeWheel ad in a slot. With no slots there are no ads; these are the members the
// app calls on one.
package tv.freewheel.ad.interfaces;

import java.util.ArrayList;

public interface IAdInstance {
    int getAdId();

    double getDuration();

    ICreativeRendition getActiveCreativeRendition();

    ArrayList<ICreativeRendition> getRenderableCreativeRenditions();
}
