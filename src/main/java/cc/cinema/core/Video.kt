/*
 * Describes a video; only id and name are required, and the rest default to empty.
 */
package cc.cinema.core

data class Video(
    val id: String,
    val name: String,
    val poster: String = "",
    val remarks: String = "",
    val year: String = "",
    val area: String = "",
    val actor: String = "",
    val description: String = "",
    val lines: List<PlayLine> = emptyList(),
)
