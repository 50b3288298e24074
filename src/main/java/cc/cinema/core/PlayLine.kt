/*
 * Names a play line and holds its episodes in list order.
 */
package cc.cinema.core

data class PlayLine(val name: String, val episodes: List<Episode>)
