/*
 * Holds one episode; unlike Category, name comes before id in the constructor.
 */
package cc.cinema.core

data class Episode(val name: String, val id: String)
