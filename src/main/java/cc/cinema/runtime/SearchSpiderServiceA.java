/*
 * Subclass of SpiderService that adds no members and inherits all of its behavior.
 */
package cc.cinema.runtime;

public final class SearchSpiderServiceA extends SpiderService {
}
