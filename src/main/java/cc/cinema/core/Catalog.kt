/*
 * Holds one listing page; the defaults describe an empty first page of one.
 */
package cc.cinema.core

data class Catalog(
    val categories: List<Category> = emptyList(),
    val videos: List<Video> = emptyList(),
    val page: Int = 1,
    val pageCount: Int = 1,
    val filters: Map<String, List<Filter>> = emptyMap(),
)
