/*
 * Sort orders for lists. DEFAULT has no entry in SortOrderMap.
 */
package app.iptv.api;

public enum SortOrder {

   DEFAULT,
   NEW_ON_TOP,
   A_TO_Z,
   Z_TO_A
}
