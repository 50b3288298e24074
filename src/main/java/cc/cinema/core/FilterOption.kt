/*
 * One choice within a Filter: a value string plus a name.
 */
package cc.cinema.core

data class FilterOption(val value: String, val name: String)
