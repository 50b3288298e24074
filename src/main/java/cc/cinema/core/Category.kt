/*
 * Pairs an id string with a name string; equality compares both.
 */
package cc.cinema.core

data class Category(val id: String, val name: String)
