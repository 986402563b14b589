// Stand-in for FreeWheel's creative record: its id.
package tv.freewheel.ad;

public class Creative {
    public int creativeId;
}
