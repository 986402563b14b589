// Stand-in for FreeWheel's event listener, as registered with AdContext.addEventListener.
package tv.freewheel.ad.interfaces;

public interface IEventListener {
    void run(IEvent event);
}
