// Stand-in for the stream recorder library (net.sajidali.recorder, not served): init() keeps the
// application context and records nothing.
package net.sajidali.recorder;

import android.content.Context;

public final class Recorder {
    private static Context context;

    private Recorder() {
    }

    public static void init(Context context) {
        Recorder.context = context.getApplicationContext();
    }
}
