// Stand-in for the Cast framework's SessionProvider (Google Cast sender SDK): the type of the
// extra session kinds an OptionsProvider may name (the app names none).
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
