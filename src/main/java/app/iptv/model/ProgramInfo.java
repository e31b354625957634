/*
 * Holds one guide entry, set once by the constructor and only read afterwards. The constructor
 * stores its arguments as given, so the caller decides the order of start and end and the range of
 * progress.
 */
package app.iptv.model;

import org.jetbrains.annotations.NotNull;

// One programme of a channel's guide; start and end are epoch milliseconds, progress in percent.
public final class ProgramInfo {

   @NotNull
   private final String title;
   private final long startTime;
   private final long endTime;
   private final int progress;

   public ProgramInfo(@NotNull String title, long startTime, long endTime, int progress) {
      this.title = title;
      this.startTime = startTime;
      this.endTime = endTime;
      this.progress = progress;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   public final long getStartTime() {
      return this.startTime;
   }

   public final long getEndTime() {
      return this.endTime;
   }

   public final int getProgress() {
      return this.progress;
   }
}
