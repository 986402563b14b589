// Stand-in for a FreeWheel ad in a slot: the members the app calls on one.
package tv.freewheel.ad.interfaces;

import java.util.ArrayList;

public interface IAdInstance {
    int getAdId();

    double getDuration();

    ICreativeRendition getActiveCreativeRendition();

    ArrayList<ICreativeRendition> getRenderableCreativeRenditions();
}
