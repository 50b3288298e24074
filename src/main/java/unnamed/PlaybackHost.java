/*
 * Declares no members of its own and only extends HostBase.
 */
package unnamed;

public interface PlaybackHost extends HostBase {}
