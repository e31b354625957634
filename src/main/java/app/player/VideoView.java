/*
 * Contract for the surface the player draws on. It can be attached and released, and it exposes a
 * SurfaceHolder and a controller, either of which may be null. It also shows subtitle text.
 */
package app.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VideoView {

    void attach();

    @Nullable
    SurfaceHolder getSurfaceHolder();

    @Nullable
    PlayerController getVideoController();

    void release();

    void setOnSurfaceChangedListener(@Nullable PlayerOnSurfaceChangedListener playerOnSurfaceChangedListener);

    void setSubTitles(@NotNull String subtitles);

    /**
     * Called with the new Surface and its holder, either of which may be null.
     */
    interface PlayerOnSurfaceChangedListener {
        void onSurfaceChanged(@Nullable Surface surface, @Nullable SurfaceHolder surfaceHolder);
    }
}
