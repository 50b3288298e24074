/*
 * Subclass of SpiderService with no members of its own; everything is inherited unchanged.
 */
package cc.cinema.runtime;

public final class SearchSpiderServiceB extends SpiderService {
}
