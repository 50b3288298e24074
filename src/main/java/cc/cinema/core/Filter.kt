/*
 * Groups the options of one filter under a key and a name.
 */
package cc.cinema.core

data class Filter(val key: String, val name: String, val options: List<FilterOption>)
