package unnamed

/** runtime's `IntArray.dataAnchor(address)`: a group's first data slot (5 ints a group, anchor at 4). */
object SlotTables {
    @JvmStatic fun dataAnchor(group: Int, groups: IntArray) = groups[group * 5 + 4]
}
