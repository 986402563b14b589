// Stand-in for the Google Cast framework's SessionProvider: only named as a list element type.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
