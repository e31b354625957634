package app.player;

import n.o_2;

import org.jetbrains.annotations.Nullable;

public interface ExtendedPlayer extends MediaPlayer {

    ExtendedPlayerHelper defaults2 = ExtendedPlayerHelper.INSTANCE;

    public static final class ExtendedPlayerHelper {
        static final ExtendedPlayerHelper INSTANCE = new ExtendedPlayerHelper();

        private ExtendedPlayerHelper() {
        }

        public final void setListener(@Nullable n.v.c.b<? super o_2, Boolean> listener) {
        }
    }

}
