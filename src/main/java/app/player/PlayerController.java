package app.player;

import org.jetbrains.annotations.NotNull;

public interface PlayerController {

   void onTrackSelected(@NotNull MediaPlayer.PlayerState previous, @NotNull MediaPlayer.PlayerState current);
   void setFullscreen(boolean fullscreen);

   void setSubTitles(@NotNull String subtitles);

   void setStreamUrl(@NotNull String url);

   void show();

}
