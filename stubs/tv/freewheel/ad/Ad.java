// Stand-in for FreeWheel's ad record: its ad unit.
package tv.freewheel.ad;

public class Ad {
    public String adUnit;
}
