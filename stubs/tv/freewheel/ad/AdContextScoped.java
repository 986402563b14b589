// Stand-in for FreeWheel's link from an ad object to its ad context.
package tv.freewheel.ad;

public interface AdContextScoped {
    AdContext getAdContext();
}
