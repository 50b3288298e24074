/*
 * A type with no members that request handlers take as their target.
 */
package unnamed

interface RequestTarget
