/*
 * Contract for items that expose an integer id and a non-null title.
 */
package app.iptv.model;

import org.jetbrains.annotations.NotNull;

public interface TitledItem {

   int getId();

   @NotNull
   String getTitle();
}
