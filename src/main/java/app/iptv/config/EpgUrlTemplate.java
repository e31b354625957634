/*
 * Singleton holding a format string with four %s slots, filled in order: host, port, username and
 * password.
 */
package app.iptv.config;

import org.jetbrains.annotations.NotNull;

public final class EpgUrlTemplate {

   public static final EpgUrlTemplate INSTANCE = new EpgUrlTemplate();
   @NotNull
   private static final String urlTemplate = "http://%s:%s/xmltv.php?username=%s&password=%s";

   private EpgUrlTemplate() {}

   @NotNull
   public final String getUrlTemplate() {
      return urlTemplate;
   }
}
