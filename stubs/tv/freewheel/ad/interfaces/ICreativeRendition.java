// Stand-in for a FreeWheel creative rendition: the wrapper fields the app reads.
package tv.freewheel.ad.interfaces;

public interface ICreativeRendition {
    String getWrapperType();

    String getWrapperURL();
}
