/*
 * Three display modes: match the parent, or fit the parent at 16:9 or 4:3.
 */
package app.player;

public enum AspectRatio {

   AR_MATCH_PARENT,
   AR_16_9_FIT_PARENT,
   AR_4_3_FIT_PARENT
}
