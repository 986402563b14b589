// Stand-in for a FreeWheel ad slot (tv.freewheel.ad.Slot is the one the AdContext stand-in
// answers with): the members the app calls on a slot.
package tv.freewheel.ad.interfaces;

import java.util.ArrayList;

public interface ISlot {
    String getCustomId();

    ArrayList<IAdInstance> getAdInstances();

    double getTotalDuration();

    double getTimePosition();

    int getTimePositionClass();

    double getPlayheadTime();

    void play();

    void pause();

    void resume();

    void stop();
}
