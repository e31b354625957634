/*
 * An empty class with no fields, so Gson fills nothing into it.
 */
package app.iptv.model;

public final class ServerInfo {
}
