/*
 * Callbacks from the player to its on-screen controls. They report a state change with both the
 * current and target states, toggle fullscreen, show subtitle or info text, and hide the controls.
 */
package app.player;

import org.jetbrains.annotations.NotNull;

public interface PlayerController {

   void onStateChanged(@NotNull MediaPlayer.PlayerState current, @NotNull MediaPlayer.PlayerState target);
   void setFullscreen(boolean fullscreen);

   void setSubTitles(@NotNull String subtitles);

   void showInfo(@NotNull String info);

   void hideControls();

}
