// Stand-in for FreeWheel's IEventListener (see tv.freewheel.ad.AdManager).
package tv.freewheel.ad.interfaces;

public interface IEventListener {
    void run(IEvent event);
}
