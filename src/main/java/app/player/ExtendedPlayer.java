/*
 * Extends MediaPlayer with a constant helper field that holds the single ExtendedPlayerHelper
 * instance.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public interface ExtendedPlayer extends MediaPlayer {

    ExtendedPlayerHelper helper = ExtendedPlayerHelper.INSTANCE;

    public static final class ExtendedPlayerHelper {
        /**
         * The constructor is private, so this is the only instance and the one the helper field
         * returns.
         */
        static final ExtendedPlayerHelper INSTANCE = new ExtendedPlayerHelper();

        private ExtendedPlayerHelper() {
        }

        public final void setListener(@Nullable Function1<? super Unit, Boolean> listener) {
        }
    }

}
